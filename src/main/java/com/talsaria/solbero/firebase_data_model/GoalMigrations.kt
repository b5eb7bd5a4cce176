/*
 * Builds a path-to-value map that copies each measurement's goals under a top-level goals path and
 * sets their nested paths to null.
 */
package com.talsaria.solbero.firebase_data_model

import timber.log.Timber

fun List<Measurement>.getGoalMigrationMap(): Map<String, Any?> {
    val migrationMap = mutableMapOf<String, Any?>()
    filter { it.goals.isNotEmpty() }.forEach { measurement ->
        measurement.goals.forEach { goal ->
            migrationMap["/goals/${goal.key}"] =
                goal.value.copy(measurementName = measurement.name, migrated = true)
            migrationMap["/measurements/${measurement.name}/goals/${goal.key}"] = null
            Timber.d("Migrated: " + measurement.name + " : " + goal.key)
        }
    }

    return migrationMap
}
