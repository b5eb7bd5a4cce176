/*
 * Builds LiveData of archived measurements from the user's measurements node. It takes the
 * children ordered by index, up to -1.0, and wraps each one that deserializes to a Measurement in
 * a MeasurementWrapper.
 */
package app.measurement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.talsaria.solbero.firebase_data_model.Measurement
import app.calculation.QuerySnapshotLiveData
import app.calculation.model.MeasurementWrapper
import app.repo.FirebaseRepo

class ArchivedMeasurementsViewModel : ViewModel() {
    val measurements: LiveData<List<MeasurementWrapper>>

    init {
        val measurementsQuery = FirebaseRepo.getUserChildRef("measurements")
            ?.orderByChild("index")
            ?.endAt(-1.0)

        // Children whose getValue returns null are skipped instead of becoming empty wrappers.
        measurements = QuerySnapshotLiveData(measurementsQuery).map { snapshot ->
            snapshot.children
                .mapNotNull { it.getValue(Measurement::class.java) }
                .map { MeasurementWrapper(it) }
        }
    }
}
