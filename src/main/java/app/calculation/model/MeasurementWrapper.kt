/*
 * Wraps a stored Measurement as a CalculationBase. It copies the name, units and notes, reads the
 * events into a map sorted by timestamp, and turns the three stored trend-point lists into
 * TrendLine objects. writeValue updates that map at once and also sends the value to
 * MeasurementRepo. registerListener hands a one-time read of the stored record to
 * MeasurementTrends.TrendListener. remapToCalendar and findClosestValue only read the sorted map.
 */
package app.calculation.model

import app.meltato.MeasurementType
import app.solbero.sync.CompletionForwarder
import app.solbero.sync.MeasurementTrends
import app.repo.MeasurementRepo
import com.google.firebase.database.DatabaseReference
import com.talsaria.solbero.firebase_data_model.Measurement
import java.util.Calendar
import java.util.SortedMap
import java.util.TreeMap
import kotlin.math.absoluteValue
import timber.log.Timber

open class MeasurementWrapper(val measurement: Measurement) : CalculationBase() {

    override val name: String = measurement.name
    var units: String = measurement.units
    /**
     * note is another name for units, so setting either one changes both.
     */
    override var note: String
        get() = units
        set(value) { units = value }
    override val key: String = measurement.name
    val index: Int = measurement.index
    val notes: String = measurement.notes
    /**
     * A key that names no MeasurementType constant yields NONE instead of throwing.
     */
    var type: MeasurementType =
            try {
                MeasurementType.valueOf(measurement.key)
            } catch (e: IllegalArgumentException) {
                MeasurementType.NONE
            }

    init {
        measurement.type
    }

    override var eventList: SortedMap<Long, Float> = toSortedEvents(measurement.eventList)

    private var weekTrend: TrendLine = TrendLine(measurement.weekTrendPoints)
    private var monthTrend: TrendLine = TrendLine(measurement.monthTrendPoints)
    private var allTrend: TrendLine = TrendLine(measurement.allTrendPoints)

    /**
     * The copy is rebuilt from the shared Measurement, so its units start from measurement.units,
     * not from any units change made to the original wrapper.
     */
    constructor(original: MeasurementWrapper) : this(original.measurement)

    override val weekTrendPoints get() = weekTrend

    override val monthTrendPoints get() = monthTrend

    override val allTrendPoints get() = allTrend

    override fun remapToCalendar(
            cmString: String,
            calendar: Calendar
    ): TreeMap<Long, Float?> {
        val events = TreeMap<Long, Float?>()

        // A measurement without units yields an empty map.
        if (units.isEmpty()) return events

        // Each timestamp is rekeyed to what toNoonMillis gives for the calendar. When two events
        // map to the same key, the later one is kept, since the sorted map is walked in ascending
        // order.
        eventList.forEach { event ->
            val noonTimeStamp = toNoonMillis(event.key, calendar)
            eventList[event.key]?.let { events[noonTimeStamp] = it }
        }
        return events
    }

    fun writeValue(weight: Float, timestamp: Long?, callback: DatabaseReference.CompletionListener?) {
        val now = Calendar.getInstance().timeInMillis
        val ts = timestamp ?: now
        // Writing an equal value at the same timestamp is skipped, so no repo write happens. A
        // null timestamp means the current time.
        if (eventList[ts] != weight) {
            Timber.d("Writing value to eventList: $name " +
                "-- $timestamp -- $weight")
            eventList[ts] = weight
            MeasurementRepo.addEventListValue(name, weight, ts,
                CompletionForwarder(callback, 1))
        }
    }

    fun registerListener(listener: DatabaseReference.CompletionListener?) {
        // If the repo returns no reference, the safe call registers nothing.
        MeasurementRepo.getMeasurementRef(name)?.addListenerForSingleValueEvent(MeasurementTrends.TrendListener(listener))
    }

    /**
     * Scans every key; an empty map, or a nearest distance above range, gives null. On a tie
     * indexOf picks the earlier timestamp: for keys 100 and 200 and timestamp 150, both differ by
     * 50, so the value at 100 is returned. With a range of 40 the result is null.
     */
    fun findClosestValue(timestamp: Long, range: Long): Float? {
        val timestamps = eventList.keys.toList()
        val differences = timestamps.map { (it - timestamp).absoluteValue }
        val closestMatch = differences.minOrNull() ?: return null
        if (closestMatch.absoluteValue > range) return null

        val closestTimestampIndex = differences.indexOf(closestMatch)
        return eventList[timestamps[closestTimestampIndex]]
    }
}
