package app.repo

import app.calculation.childEmptySafe
import app.calculation.getValueOrNull
import ce.c_2
import com.talsaria.solbero.firebase_data_model.Measurement
import pe.i_2
import pe.m_2
import java.util.HashMap

/**
 * Moves every archived measurement back into measurements, merging with any current entry of the
 * same name, then deletes the archive child.
 */
object ArchiveMergeAction : (c_2) -> Unit {
    override fun invoke(snapshot: c_2) {
        val measurements = snapshot.a("measurements")
        val archive = snapshot.a("archive")
        val archiveChildren = archive.b()
        while (archiveChildren.n.hasNext()) {
            val namedNode = archiveChildren.n.next() as m_2
            val dataSnapshotList = c_2(
                    archiveChildren.o.b.k(namedNode.a.n), i_2.c(namedNode.b))
            // The !! throws if an archive child does not read as a Measurement, which stops the
            // loop for the remaining children.
            val archiveMeasurement = dataSnapshotList.getValueOrNull(Measurement::class.java)!!
            val currentMeasurement = measurements.a(archiveMeasurement.name)
            if (currentMeasurement.getValueOrNull(Measurement::class.java) != null) {
                val currentMeasurementValue = currentMeasurement.getValueOrNull(Measurement::class.java)
                currentMeasurementValue?.apply {
                    // Units always come from the archived copy, replacing the current value.
                    units = archiveMeasurement.units

                    val archiveEvents = eventList
                    val currentEvents = archiveMeasurement.eventList

                    // The archive's events are put last, so they win on a shared key: current
                    // {"a":1} plus archive {"a":2} gives {"a":2}.
                    val mergedEvents = HashMap<String, Float>()
                    archiveEvents?.let { mergedEvents.putAll(it) }
                    currentEvents?.let { mergedEvents.putAll(it) }
                    // An empty merge leaves eventList as it was rather than setting an empty map.
                    if (mergedEvents.isNotEmpty())
                        eventList = mergedEvents
                    currentMeasurement.b.n(currentMeasurementValue)
                }

            } else {
                // Measurement doesn't exist in current list yet, restore from archive
                archiveMeasurement.index = -1
                measurements.b.k(archiveMeasurement.name).n(archiveMeasurement)
            }
            // Runs in both branches.
            archive.b.childEmptySafe(archiveMeasurement.name)?.n(null)//Cleaning up merged items
        }

    }


}
