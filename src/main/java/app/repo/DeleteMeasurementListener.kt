/*
 * Handles the snapshot of a deleted measurement. It sets the record's index to -1, which drops it
 * from the startAt(0.0) measurements query. Only after that write completes does it attach a
 * MeasurementIndexShifter to the measurements node. It also logs a deletion event.
 */
package app.repo

import app.calculation.listen
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

internal class DeleteMeasurementListener(private val registration: DatabaseReference.CompletionListener?): (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        MeasurementRepo.run { snapshot.toMeasurementWrapper() }?.let {
            // The old index is captured first, so the shifter gets the position the record held
            // before it became -1.
            val index = it.index

            MeasurementRepo.getMeasurementRef(
                name = it.name,
            )
                ?.child("index")
                ?.setValue(-1) { _, _ ->
                    MeasurementRepo.getMeasurementsRef()?.listen(MeasurementIndexShifter(index))
                }

            MeasurementRepo.analyticsLogger.logBundleEvent(
                "delete_measurement",
                it.name,
                "user_delete_data",
            )
        }
    }
}
