/*
 * Merges a snapshot's archive child back into its measurements child. For each archive entry that
 * reads as a Measurement, a live entry with the same name gets the archive's units and the union
 * of both event maps. Otherwise the archive entry is written as a new live entry with index -1.
 * Every processed archive entry is then deleted, whether it was merged or restored.
 */
package app.repo

import app.calculation.childEmptySafe
import app.calculation.getValueOrNull
import com.google.firebase.database.DataSnapshot
import com.talsaria.solbero.firebase_data_model.Measurement
import java.util.HashMap

object ArchiveMergeAction : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        val measurements = snapshot.child("measurements")
        val archive = snapshot.child("archive")
        for (archiveChild in archive.children) {
            // An archive child that does not read as a Measurement is skipped and stays.
            val archiveMeasurement = archiveChild.getValueOrNull(Measurement::class.java) ?: continue
            val currentMeasurement = measurements.child(archiveMeasurement.name)
            if (currentMeasurement.getValueOrNull(Measurement::class.java) != null) {
                val currentMeasurementValue = currentMeasurement.getValueOrNull(Measurement::class.java)
                currentMeasurementValue?.apply {
                    units = archiveMeasurement.units

                    val currentEvents = eventList
                    val archiveEvents = archiveMeasurement.eventList

                    val mergedEvents = HashMap<String, Float>()
                    currentEvents?.let { mergedEvents.putAll(it) }
                    // Archive events go in second, so on a duplicate key the archive value wins:
                    // current {a=1} and archive {a=2} merge to {a=2}.
                    archiveEvents?.let { mergedEvents.putAll(it) }
                    // When both maps are null or empty, eventList is left as it was instead of
                    // being set to an empty map.
                    if (mergedEvents.isNotEmpty())
                        eventList = mergedEvents
                    currentMeasurement.ref.setValue(currentMeasurementValue)
                }

            } else {
                // Measurement doesn't exist in current list yet, restore from archive
                archiveMeasurement.index = -1
                measurements.ref.child(archiveMeasurement.name).setValue(archiveMeasurement)
            }
            // Writing null deletes the archive entry; if childEmptySafe yields null, the entry
            // stays.
            archive.ref.childEmptySafe(archiveMeasurement.name)?.setValue(null)//Cleaning up merged items
        }

    }


}
