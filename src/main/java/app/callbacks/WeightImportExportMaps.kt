package app.callbacks

import app.calculation.model.MeasurementWrapper
import googlefit.dao.Weight as WeightRecord

/**
 * exportList holds measurement events that are missing from the records, converted to kilograms.
 * importMap holds records, keyed by timestamp, whose value differs from the event at that time.
 */
data class WeightImportExportMaps(val exportList: List<WeightRecord>,
                                  val importMap: Map<Long,Float>,
                                  val units: WeightUnits
) {

    //when two weights have different times then two weights are different

    //when two weights have the same time then they are different if they aren't the same weight

    companion object Factory {
        fun create(wrapper: MeasurementWrapper?, list: List<WeightRecord>): WeightImportExportMaps {

            val exportList = mutableListOf<WeightRecord>()
            // pound (ordinal 4) or stone (ordinal 6) factor used to compare events with kilogram records
            val factor = when (wrapper?.let { WeightUnits.values()[it.getUnitType() - 1].ordinal }) {
                4 -> 2.204623f
                6 -> 0.157473f
                else -> 1f
            }
            // An event is exported only if no record matches both its time and its value. For
            // example, 22.04623 at ordinal 4 is stored as 10 kg.
            wrapper?.eventList?.forEach { (t, u) ->
                if (list.filter { it.timeStamp == t && it.value == u / factor }.isEmpty()) {
                    // divides by the pound (ordinal 4) or stone (ordinal 6) factor to get kilograms
                    exportList.add(WeightRecord(t, u / when(WeightUnits.values()[wrapper.getUnitType() - 1].ordinal) {
                        4 -> 2.204623f
                        6 -> 0.157473f
                        else -> 1f
                    }, true
                    ))
                }
            }
            val importMap = mutableMapOf<Long,Float>()

            list.forEach {
                // With a null wrapper or event list, every record is imported. A later record with
                // the same timestamp replaces an earlier one.
                if (wrapper?.eventList?.get(it.timeStamp)?.div(factor) != it.value) {
                    importMap[it.timeStamp] = it.value
                }
            }

            // Falls back to the unit at ordinal 7 when there is no wrapper.
            return WeightImportExportMaps(exportList, importMap, WeightUnits.values()[(wrapper?.getUnitType() ?: 8) - 1])
        }
    }
}
