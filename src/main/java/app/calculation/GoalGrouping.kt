/*
 * Groups goals by their reference key, newest dateMillis first, and drops goals without a
 * reference.
 */
package app.calculation

import com.talsaria.solbero.firebase_data_model.Goal

fun List<Goal>.mapToMeasurements(): LinkedHashMap<String, List<Goal>> {
    val map = LinkedHashMap<String, MutableList<Goal>>()
    filter { it.reference != null }
        .sortedByDescending { it.dateMillis }
        .forEach {
            //safe due to the check above
            val measurement = it.reference!!
            // Groups are created in order of their newest goal. For example, goals dated 3 (A), 2
            // (B) and 1 (A) give A=[3,1], B=[2].
            if (!map.keys.contains(measurement)) {
                map[measurement] = mutableListOf()
            }
            map[measurement]?.add(it)
        }
    return map.mapValuesTo(LinkedHashMap<String, List<Goal>>()) { (_, values) ->
        values.toList()
    }
}
