/*
 * Builds a combined gain/loss series from Length measurements and stores it as the current user's
 * total gain/loss. run first reads the showTotalGainLoss flag and picks the most common unit among
 * Length measurements. Each series in that unit is rebased so its first value is zero, then the
 * series are interpolated onto shared timestamps and summed. The result goes to
 * calculatedValuesRepo.updateTotalGainLoss under the manager's userId. It is null when no series
 * qualifies, and nothing is written when the flag is false.
 */
package app.meltato

import app.calculation.getSnapshotSuspend
import app.calculation.model.MeasurementWrapper
import app.calculation.model.TransientCalculation
import timber.log.Timber
import app.repo.FirebaseRepo
import data.convert.MeasurementSeriesList
import java.util.Calendar
import java.util.HashMap
import java.util.TreeMap

class GainLossSeriesJob(private val gainLossEvents: List<MeasurementWrapper>, private val calculatorManager: CalculatorFirebaseManager) {

    suspend fun run(){

        // gain/loss series


        val showTotalGainLossRef = FirebaseRepo.getUserChildRef("showTotalGainLoss")
        // A missing ref or missing value counts as true, so the series is built unless it has been
        // turned off.
        var showTotalGainLoss = true
        if(showTotalGainLossRef != null) {
            val snapshot = showTotalGainLossRef.getSnapshotSuspend()
            showTotalGainLoss = snapshot?.getValue(Boolean::class.java) ?: true
        }

        if(showTotalGainLoss){
            val today = Calendar.getInstance()
            val map = HashMap<String, Int>()

            for(m in gainLossEvents){
                if(m.measurement.type == "Length" && m.units.isNotEmpty()){
                    val unitCount = map[m.units] ?: 0
                    map[m.units] = unitCount + 1
                }
            }

            var mostCommonUnit: String? = null
            var mostCommonCount = 0
            // The strict comparison keeps the first unit reached with the top count, and HashMap
            // order decides ties. For example, cm=3 and in=2 picks cm.
            for (unit in map) {
                val value = unit.value
                if(value > mostCommonCount){
                    mostCommonUnit = unit.key
                    mostCommonCount = value
                }
            }

            var calculatedValue: TransientCalculation? = null

            if(mostCommonUnit != null){
                val group = gainLossEvents.filter { it.measurement.type == "Length" && it.units == mostCommonUnit }
                    .filter { it.eventList.isNotEmpty() }
                    .map { wrapper ->
                        val swap = mutableMapOf<Long, Float>()
                        // Each value is made relative to the first one, so 80, 82 and 79 become 0,
                        // 2 and -1.
                        val firstEvent = wrapper.eventList.values.firstOrNull()

                        if (firstEvent != null) {
                            for (event in wrapper.eventList) {
                                swap[event.key] = event.value - firstEvent
                            }
                        }
                        TransientCalculation(wrapper.name, wrapper.units, TreeMap(swap))
                    }

                if (group.isNotEmpty()) {
                    Timber.d("Starting mutual interpolation")
                    val results = MeasurementSeriesList(group, false, today).interpolateGaps()
                    Timber.d("mutual interpolation complete")

                    val totalGainLossEventList = mutableMapOf<Long, Float>()

                    // Timestamps come from the first interpolated series, and a series with no
                    // value at a timestamp adds 0. For example, 2 and -1 at the same time sum to
                    // 1.
                    for (timeKey in results[0].keys) {
                        var totalGainLoss = 0F
                        for (gainLossForCalc in results) {
                            totalGainLoss += gainLossForCalc[timeKey] ?: 0F
                        }

                        totalGainLossEventList[timeKey] = totalGainLoss
                    }

                    // The total series is stored with an empty name, in the chosen unit.
                    calculatedValue = TransientCalculation("", mostCommonUnit, TreeMap(totalGainLossEventList))
                }
            }

            Timber.d("Total Gain/Loss Series Calculated: $calculatedValue")
            calculatorManager.calculatedValuesRepo.updateTotalGainLoss(calculatedValue, calculatorManager.userId)
        }

    }
}
