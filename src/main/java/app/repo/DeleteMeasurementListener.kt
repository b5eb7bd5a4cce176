package app.repo

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

internal class DeleteMeasurementListener(private val registration: DatabaseReference.CompletionListener): (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        MeasurementRepo.toMeasurementWrapper(snapshot)?.let {
            // Captured before the write, because the stored index is about to become -1.
            val index = it.index

            MeasurementRepo.getMeasurementRef(
                name = it.name,
            )
                ?.child("index")
                ?.setValue(-1) { _, _ ->
                    MeasurementRepo.shiftIndexesAfter(index, registration)
                }

            MeasurementRepo.analyticsLogger.value.logBundleEvent(
                "delete_measurement",
                it.name,
                "user_delete_data",
            )
        }
    }
}
