/*
 * Holds a time series of values keyed by epoch-millisecond timestamps. Helpers read it (latest
 * value, first-to-last delta, min, max, unit code) and format it for display. Subclasses supply
 * eventList, note and three trend lines, and getBestTrendPoints chooses among those lines. The
 * companion builds sorted series from string-keyed maps and fits a least-squares line over a
 * recent window with computeTrendPoints, so callers can fill the trend lines. scaleValues and
 * getUnitType cast the receiver to MeasurementWrapper, so they work only on that type.
 */
package app.calculation.model

import android.text.format.DateUtils
import app.solbero.sync.UnitAliases
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import util.toFormattedString
import org.apache.commons.math3.stat.regression.SimpleRegression

abstract class CalculationBase {
    open val inchAliases = listOf("in", "ins", "inches")
    abstract val key: String
    abstract val name: String
    abstract var note: String
    abstract var eventList: SortedMap<Long, Float>
    /**
     * Built once, on first access, as a newest-first copy of eventList; reassigning eventList
     * afterwards does not change it.
     */
    val reversedEventList: TreeMap<Long, Float> by lazy {
        TreeMap<Long, Float>(Collections.reverseOrder()).also {
            it.putAll(eventList)
        }
    }
    abstract val weekTrendPoints: TrendLine?
    abstract val monthTrendPoints: TrendLine?
    abstract val allTrendPoints: TrendLine?

    fun getValueDelta(): Float {
        // This is the last value minus the first value by timestamp, and everything between is
        // ignored: {1000: 80f, 5000: 77.5f} gives -2.5f, and an empty series gives 0f.
        return if (eventList.isEmpty()) {
            0f
        } else {
            val firstValue = eventList[eventList.firstKey()]
            val lastValue = eventList[eventList.lastKey()]
            if (firstValue != null && lastValue != null) {
                lastValue - firstValue
            } else 0f
        }
    }

    /**
     * Multiplies every value by scale and stores a new sorted map, so scale 2f turns 10f into 20f.
     * The receiver must be a MeasurementWrapper, because the cast below throws ClassCastException
     * for any other instance.
     */
    fun scaleValues(
        scale: Float,
    ) {
        val wrapper = this as MeasurementWrapper
        wrapper.eventList = wrapper.eventList.mapValues {
            it.value * scale
        }.toSortedMap()
    }

    /**
     * Moves each event to noon of its day in the given calendar's time zone, so all events from
     * one day share a key. Keys are visited in ascending order, so the day's latest event
     * overwrites earlier ones. The calendar passed in is mutated by toNoonMillis.
     */
    open fun remapToCalendar(cmString: String, calendar: Calendar) = TreeMap<Long, Float?>().apply {
        eventList.keys.forEach {
            val mappedDateMillis = toNoonMillis(it, calendar)
            this[mappedDateMillis] = eventList[it]
        }
    }

    /**
     * Prefers the 7-day line, then the 30-day line, then the all-time line, and skips any whose
     * firstValue is null; the result is null when none qualifies.
     */
    fun getBestTrendPoints(): TrendLine? {
        return weekTrendPoints?.takeIf { it.firstValue != null } ?:
        monthTrendPoints?.takeIf { it.firstValue != null } ?: allTrendPoints.takeIf { it?.firstValue != null }
    }

    fun getLatestValue(): Float {
        return if (eventList.isEmpty()) {
            0f
        } else {
            eventList[eventList.lastKey()] ?: 0f
        }
    }

    fun formatLatestValue(forTable: Boolean): String {
        // In tables a zero value still renders as "0"; elsewhere a zero latest value, which an
        // empty series also yields, renders as an empty string. The pattern keeps at most two
        // decimals and drops trailing zeros, so 72.456f becomes "72.46" and 80f becomes "80".
        return if (forTable || getLatestValue() != 0f) {
            DecimalFormat("#.##").format(getLatestValue())
        } else {
            ""
        }
    }

    fun formatValueDelta(): String {
        val delta = getValueDelta()
        // An exactly zero delta, which an empty or one-event series also yields, gives an empty
        // string; otherwise the formatted delta is followed by a space and note.
        val deltaString = if (delta != 0f) {
            delta.toFormattedString() + " " + note
        } else ""
        return deltaString
    }

    //returns measurement type
    // meter: 1
    // cm: 2
    // inches: 3
    // feet: 4
    // pounds: 5
    // kilograms: 6
    // stones: 7
    // no conversion: 8
    fun getUnitType(): Int {
        // Branches are tried top to bottom, and the first alias list that contains the lowercased
        // units wins. After the cast in the first branch, every later branch reads units from the
        // MeasurementWrapper.
        return when {
            (this as MeasurementWrapper).units.lowercase(Locale.getDefault()) in UnitAliases.meterAliases -> 1
            units.lowercase(Locale.getDefault()) in UnitAliases.centimeterAliases -> 2
            units.lowercase(Locale.getDefault()) in UnitAliases.inchAliases -> 3
            units.lowercase(Locale.getDefault()) in UnitAliases.feetAliases -> 4
            units.lowercase(Locale.getDefault()) in UnitAliases.poundAliases -> 5
            units.lowercase(Locale.getDefault()) in UnitAliases.kilogramAliases -> 6
            units.lowercase(Locale.getDefault()) in UnitAliases.stoneAliases -> 7
            else -> 8
        }
    }

    fun getMinValue(): Float? {
        // Null for an empty series.
        return eventList
            .toList()
            .minByOrNull { it.second }?.second
    }

    fun getMaxValue(): Float? {
        // Null for an empty series.
        return eventList.entries.maxByOrNull { it.value }?.value
    }

    companion object {
        fun toSortedEvents(eventList: Map<String, Float>): TreeMap<Long, Float> {
            // Each string key is parsed with toLong, so a non-numeric key throws
            // NumberFormatException. Keys that parse to the same number, such as "01" and "1",
            // collapse into one entry.
            return TreeMap(eventList.mapKeys { it.key.toLong() })
        }

        /**
         * Fits a least-squares line of value against timestamp and returns its two endpoints. It
         * returns null when there is no data, when the data spans too little of the window, or
         * when the fit is undefined. days 0 uses every event; otherwise only events less than days
         * × 24 h before the last event are used.
         */
        fun computeTrendPoints(map: SortedMap<Long, Float>, days: Int): TrendLine? {
            val model = SimpleRegression()
            if (map.isEmpty()) return null
            val lastTimestamp = map.lastKey()
            // For example, days 7 gives a window of 604,800,000 ms.
            val windowMillis = if (days == 0) 0L else days * DateUtils.DAY_IN_MILLIS
            // 0L also serves as the marker for "no point taken yet".
            var firstTimestamp = 0L // time added to model

            // For all entries
            for (timestamp in map.keys) {
                val diffMillis = lastTimestamp - timestamp
                // Add everything if 'days' is 0
                if (days == 0) {
                    if (firstTimestamp == 0L) firstTimestamp = timestamp
                    map[timestamp]?.let { model.addData(timestamp.toDouble(), it.toDouble()) }
                } else if (diffMillis < windowMillis) {
                    // If within our window:
                    if (firstTimestamp == 0L) {
                        firstTimestamp = timestamp
                    }
                    map[timestamp]?.let { model.addData(timestamp.toDouble(), it.toDouble()) }
                }
            }

            // Null when no event was taken.
            if (firstTimestamp == 0L) return null

            // The data must span at least a quarter of the window
            val diffMillis = lastTimestamp - firstTimestamp
            // With days 0 the window is 0, so this check never rejects. With days 7 the threshold
            // is 151,200,000 ms (1.75 days), so events spanning only one day up to the last event
            // give null.
            if (diffMillis.toDouble() < windowMillis.toDouble() * 0.25) {
                return null
            }

            // Get predictions for first/last points in range
            val start = firstTimestamp.toDouble()
            val end = lastTimestamp.toDouble()
            // SimpleRegression predicts NaN when it holds fewer than two points, so a window with
            // a single event ends as null below.
            val startWeight = model.predict(start)
            val endWeight = model.predict(end)

            // Only return a trend line if neither prediction is NaN
            return if (!(startWeight.isNaN() || endWeight.isNaN())) {
                // Endpoints are stored as timestamp/value pairs: firstValue and secondValue for
                // the start, thirdValue and fourthValue for the end.
                TrendLine(emptyList()).apply {
                    firstValue = start
                    thirdValue = end
                    secondValue = startWeight
                    fourthValue = endWeight
                }
            } else null
        }

        // Helper to set a calendar to noon on the date of millis:
        fun toNoonMillis(millis: Long, calendar: Calendar): Long {
            // Overwrites the passed calendar's time and keeps only its date, in that calendar's
            // time zone, so 23:30 becomes 12:00:00.000 on the same day.
            return calendar.run {
                timeInMillis = millis
                set(Calendar.HOUR_OF_DAY, 12)
                set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
                set(Calendar.SECOND, getMinimum(Calendar.SECOND))
                set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
                timeInMillis
            }
        }
    }
}
