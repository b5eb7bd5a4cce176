/*
 * Holds a named value with string-keyed events, week, month and all-time trend points, and goals;
 * every field has a default.
 */
package com.talsaria.solbero.firebase_data_model

data class CalculatedValue(
    val name: String = "",
    val key: String = "",
    val eventList: Map<String, Float> = emptyMap(),
    val weekTrendPoints: List<Double> = emptyList(),
    val monthTrendPoints: List<Double> = emptyList(),
    val allTrendPoints: List<Double> = emptyList(),
    val goals: Map<String, Goal> = emptyMap(),
) {
    companion object
}
