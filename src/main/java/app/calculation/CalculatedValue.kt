/*
 * Holds one calculation's name, key, per-timestamp event values, trend series and goals, built
 * from either a loosely typed map or a CalculationWithEvents row. Neither builder fills goals, and
 * the row builder also leaves every trend list empty.
 */
package app.calculation

import com.talsaria.solbero.firebase_data_model.Goal
import app.db.query.CalculationWithEvents

data class CalculatedValue(
    val name: String = "",
    val key: String = "",
    val eventList: Map<String, Float> = emptyMap(),


    val weekTrendPoints: List<Double> = listOf(),
    val monthTrendPoints: List<Double> = listOf(),
    val allTrendPoints: List<Double> = listOf(),



    val goals: Map<String, Goal> = mapOf()
    ) {
    companion object {
        /**
         * Anything that is not a List, including null, gives an empty list, and non-number
         * elements are skipped, so [1, "x", 2.5] becomes [1.0, 2.5].
         */
        private fun toDoubleList(raw: Any?): List<Double> = buildList {
            if (raw is List<*>) raw.forEach { v -> if (v is Number) add(v.toDouble()) }
        }

        /** 맵(name, key, eventList, …)을 [CalculatedValue]로 변환합니다. */
        fun fromMap(map: Map<String, Any?>): CalculatedValue {
            // Event values may be any Number and are narrowed to Float through Double; a missing
            // or non-map eventList yields an empty map.
            val eventMap = (map["eventList"] as? Map<String, Number>)
                ?.mapValues { it.value.toDouble().toFloat() }
                ?: emptyMap()
            return CalculatedValue(
                name = map["name"].toString(),
                key = map["key"]?.toString() ?: "",
                eventList = eventMap,
                weekTrendPoints = toDoubleList(map["weekTrendPoints"]),
                monthTrendPoints = toDoubleList(map["monthTrendPoints"]),
                allTrendPoints = toDoubleList(map["allTrendPoints"]),
            )
        }

        /** [CalculationWithEvents]를 [CalculatedValue]로 변환합니다. */
        fun fromCalculation(calculationWithEvents: CalculationWithEvents): CalculatedValue {
            val calculation = calculationWithEvents.calculation
            // Events are keyed by their timestamp as text; when two events share a timestamp,
            // associate keeps only the later one.
            return CalculatedValue(
                name = calculation.name,
                key = calculation.key,
                eventList = calculationWithEvents.events.associate { it.timeStamp.toString() to it.value },
                weekTrendPoints = emptyList(),
                monthTrendPoints = emptyList(),
                allTrendPoints = emptyList(),

                goals = mapOf()
            )
        }
    }
}
