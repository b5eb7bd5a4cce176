/*
 * Turns a calculation's time-keyed series into chart entries and keeps its full trend line for
 * plotting. load must run before getRange, which reads the stored sorted map. entries only grows,
 * since load appends without clearing.
 */
package app.plot.data

import com.github.mikephil.charting.data.Entry

import app.calculation.model.CalculationBase
import app.calculation.model.TrendLine

import java.util.ArrayList
import java.util.SortedMap

class ChartDataBuilder {

    private var values: SortedMap<Long, Float>? = null
    var source: TrendLine? = null
    val entries = ArrayList<Entry>()

    fun load(eventListWrapper: CalculationBase) {
        eventListWrapper.name

        values = eventListWrapper.eventList

        values?.let { map ->
            for ((key, value) in map) {
                entries.add(Entry(key.toFloat(), value))
            }
        }

        val weekTrendPoints = eventListWrapper.weekTrendPoints

        val monthTrendPoints = eventListWrapper.monthTrendPoints

        source = eventListWrapper.allTrendPoints

        if (values != null && values!!.isNotEmpty()) {
            val lastEventValue = values!![values!!.lastKey()]
        }

    }

    fun getRange(): Float? {
        values?.let { valuesHelper ->
            return if (valuesHelper.isEmpty() || valuesHelper.size == 1) {
                null
            } else {
                val firstValue = valuesHelper.values.first()
                val lastValue = valuesHelper.values.last()
                // Values follow ascending key order, so this is the earliest value minus the
                // latest: {1→5f, 2→3f} gives 2f. Fewer than two values gives null.
                firstValue - lastValue
            }
        }

        return null
    }

}
