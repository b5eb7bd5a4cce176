/*
 * Holds a calculated series together with its type, parsed from the key, and three trend lines.
 * The trend lines are constructor-only vals. The Factory therefore builds a first instance to get
 * the events and fits 7-day, 30-day and all-time lines with computeTrendPoints. It then constructs
 * a second instance with those lines and copies type, note, events and lastEventMillis onto it.
 * Equality depends on name, events and type only.
 */
package app.calculation.model

import app.calculation.CalculatedValue
import app.db.query.CalculationWithEvents
import com.talsaria.solbero.calculators.CalculationType
import java.util.SortedMap
import java.util.TreeMap
import util.isValidValue

class StoredCalculation(calculatedValue: CalculatedValue) :
    CalculationBase() {

    /**
     * A key that names no CalculationType constant maps to NONE instead of throwing.
     */
    var calculationType: CalculationType =
        try {
            CalculationType.valueOf(calculatedValue.key)
        } catch (e: IllegalArgumentException) {
            CalculationType.NONE
        }
    /**
     * Stays -1 until it is set; the Factory copies it from the row's lastUpdated.
     */
    var lastEventMillis: Long = -1
    override val name: String = calculatedValue.name
    override var eventList: SortedMap<Long, Float> = toSortedEvents(calculatedValue.eventList)
    override var note: String = ""
    override val weekTrendPoints = TrendLine(calculatedValue.weekTrendPoints)
    override val monthTrendPoints = TrendLine(calculatedValue.monthTrendPoints)
    override val allTrendPoints = TrendLine(calculatedValue.allTrendPoints)
    override val key: String = calculatedValue.key

    /**
     * Null trend lines become empty lists before the primary constructor wraps them in TrendLine
     * again.
     */
    constructor(
        name: String,
        key: String,
        range7: TrendLine?,
        range30: TrendLine?,
        allTime: TrendLine?,
    ) : this(
        CalculatedValue(
            name = name,
            key = key,
            weekTrendPoints = range7?.getValues() ?: emptyList(),
            monthTrendPoints = range30?.getValues() ?: emptyList(),
            allTrendPoints = allTime?.getValues() ?: emptyList(),
        )
    )

    /**
     * Returns the timestamp of the newest event, or 0L for an empty series, whereas the unset
     * value of lastEventMillis is -1.
     */
    fun getLatestEventMillis(): Long {
        val eventList = eventList
        return eventList.run {
            if (isEmpty()) 0L else lastKey()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StoredCalculation) {
            return false
        }
        // Key, note, trend lines and lastEventMillis play no part, so instances that differ only
        // there are equal; hashCode below uses the same three fields to stay consistent.
        return name == other.name && eventList == other.eventList && calculationType == other.calculationType
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + eventList.hashCode()
        return 31 * result + calculationType.hashCode()
    }

    object Factory {
        fun fromCalculationWithEvents(calculationWithEvents: CalculationWithEvents): StoredCalculation {
            val calculatedValue = StoredCalculation(CalculatedValue.fromCalculation(calculationWithEvents))
            // Taken from the row's lastUpdated, not from the newest event.
            calculatedValue.lastEventMillis = calculationWithEvents.calculation.lastUpdated
            val trendPoints7 = computeTrendPoints(calculatedValue.eventList, 7)
            val trendPoints30 = computeTrendPoints(calculatedValue.eventList, 30)
            val computedAll = computeTrendPoints(calculatedValue.eventList, 0)
            return StoredCalculation(
                calculatedValue.name,
                calculatedValue.key,
                trendPoints7,
                trendPoints30,
                computedAll
            ).apply {
                calculationType = calculatedValue.calculationType
                note = calculatedValue.note
                // Assigns the same map object, so both instances share it.
                eventList = calculatedValue.eventList
                lastEventMillis = calculatedValue.lastEventMillis
            }
        }

        /**
         * The calculator's copy of calculatedValue holding a newly computed series (null while
         * nothing is stored for that type yet); null values are left out.
         */
        fun create(calculatedValue: StoredCalculation?, events: SortedMap<Long, out Float?>): StoredCalculation? =
            copyWithEvents(calculatedValue, TreeMap<Long, Float>().apply { events.forEach { (k, v) -> if (v != null) put(k, v) } })

        fun copyWithEvents(
            calculatedValue: StoredCalculation?,
            filteredEvents: TreeMap<Long, Float>,
        ): StoredCalculation? {
            if (calculatedValue == null) {
                return null
            }

            // Drops entries whose value fails isValidValue and writes the result back into the
            // caller's instance, which mutates it.
            val denseEvents = calculatedValue.eventList.filter { it.value.isValidValue() }.toSortedMap()
            calculatedValue.eventList = denseEvents

            val trendPoints7 = computeTrendPoints(denseEvents, 7)
            // After the assignment above, calculatedValue.eventList is denseEvents. All three
            // lines are therefore fitted on the filtered stored events, not on filteredEvents.
            val trendPoints30 = computeTrendPoints(calculatedValue.eventList, 30)
            val computedAll = computeTrendPoints(calculatedValue.eventList, 0)
            return StoredCalculation(
                calculatedValue.name,
                calculatedValue.key,
                trendPoints7,
                trendPoints30,
                computedAll
            ).apply {
                calculationType = calculatedValue.calculationType
                note = calculatedValue.note
                // The returned copy shows filteredEvents, while its trend lines describe the
                // stored series.
                eventList = filteredEvents
                lastEventMillis = calculatedValue.lastEventMillis
            }
        }
    }
}
