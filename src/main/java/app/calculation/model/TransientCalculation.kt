/*
 * Wraps an ad hoc series under a name with no trend data: the units text becomes note, key equals
 * name, and all three trend lines are empty.
 */
package app.calculation.model

import java.util.SortedMap
import java.util.TreeMap

class TransientCalculation(
    override val name: String,
    units: String,
    eventList: TreeMap<Long, Float>,
) : CalculationBase() {
    override var note = units
    override var eventList: SortedMap<Long, Float> = eventList
    override val weekTrendPoints = TrendLine(emptyList())
    override val monthTrendPoints = TrendLine(emptyList())
    override val allTrendPoints = TrendLine(emptyList())
    override val key = name
}
