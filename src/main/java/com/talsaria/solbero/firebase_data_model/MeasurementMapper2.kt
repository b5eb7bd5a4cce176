/*
 * Builds a Measurement from an untyped key-value map, converting numeric values and using defaults
 * for missing fields.
 */
package com.talsaria.solbero.firebase_data_model

object MeasurementMapper2 {
    fun fromMap(map: Map<String, Any?>): Measurement {
        val goalsDbMap = map["weekTrendPoints"]

        val name = map.get("name").toString()
        val key = map.get("key")?.toString() ?: ""
        val eventList = getFloatMap(map["eventList"])
        val weekTrendPoints = getDoubleList(map["weekTrendPoints"])
        val monthTrendPoints = getDoubleList(map["monthTrendPoints"])
        val allTrendPoints = getDoubleList(map["allTrendPoints"])


        return Measurement(
            name = name,
            units = map["units"] as? String ?: "",
            type = map["type"] as? String ?: "",
            notes = map["notes"] as? String ?: "",
            eventList = eventList,
            weekTrendPoints = weekTrendPoints,
            monthTrendPoints = monthTrendPoints,
            allTrendPoints = allTrendPoints,
            index = (map["index"] as? Number)?.toInt() ?: 0,
            key = key
        )
    }

    fun getDoubleList(getValue: Any?): List<Double> {
        // A missing or non-list value gives an empty list, while an element that is not a Number
        // makes the cast throw.
        val weekListAny = getValue as? List<*> ?: return emptyList()
        return weekListAny.map { (it as Number).toDouble() }
    }

    fun getFloatMap(getValue: Any?): Map<String, Float> {
        // A non-map value gives an empty map, while a non-String key or non-Number value makes the
        // cast throw; for example, {"a": 2L} gives {"a": 2.0f}.
        if (getValue !is Map<*, *>) return emptyMap()

        return getValue.map { (key, value) ->
            key as String to (value as Number).toFloat()
        }.toMap()
    }
}
