package com.talsaria.solbero.firebase_data_model

import app.calculations.store.CalculationWithEvents

/**
 * Builds [CalculatedValue] instances from Firestore document maps and stored calculations.
 */
object MeasurementMapper {

    @Suppress("UNCHECKED_CAST")
    fun fromMap(map: Map<String, Any?>): CalculatedValue {
        // A missing eventList gives an empty map, but a null or non-numeric value throws.
        val eventList = (map["eventList"] as? Map<String, Any?>)?.mapValues { (_, value) ->
            (value as Number).toDouble().toFloat()
        }
        return CalculatedValue(
            name = map["name"].toString(),
            key = map["key"]?.toString() ?: "",
            eventList = eventList.orEmpty(),
            weekTrendPoints = map.toDoubleList("weekTrendPoints"),
            monthTrendPoints = map.toDoubleList("monthTrendPoints"),
            allTrendPoints = map.toDoubleList("allTrendPoints"),
        )
    }

    fun fromCalculation(calculationWithEvents: CalculationWithEvents): CalculatedValue = CalculatedValue(
        name = calculationWithEvents.calculation.name,
        key = calculationWithEvents.calculation.key,
        eventList = calculationWithEvents.events.associate { event ->
            event.timeStamp.toString() to event.value.toFloat()
        },
    )

    // Keeps only the numeric entries of a list value; anything that is not a list yields an empty list.
    private fun Map<String, Any?>.toDoubleList(key: String): List<Double> =
        (this[key] as? List<*>)
            ?.filterIsInstance<Number>()
            ?.map { it.toDouble() }
            .orEmpty()
}
