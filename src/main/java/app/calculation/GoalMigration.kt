/*
 * Builds a path-to-value map that copies each goal nested in a measurement to /goals/<key>. Each
 * copy gets that measurement's name as reference and measurement = true. The old nested path is
 * mapped to null.
 */
package app.calculation

import timber.log.Timber
import com.talsaria.solbero.firebase_data_model.Measurement

fun List<Measurement>.getGoalMigrationMap(): Map<String, Any?> {
    val migrationMap = mutableMapOf<String, Any?>()
    filter { it.goals.isNotEmpty() }
        .forEach { measurement ->
            measurement.goals.forEach { (key, goal) ->
                val value = goal.copy(reference = measurement.name, measurement = true)
                //create goals
                migrationMap["/goals/$key"] = value
                //delete old from measurements
                migrationMap["/measurements/${measurement.name}/goals/$key"] = null
                Timber.d("Migrated: ${measurement.name} : $key")
            }
        }
    return migrationMap
}
