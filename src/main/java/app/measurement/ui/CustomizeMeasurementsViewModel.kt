/*
 * Turns the query from FirebaseRepo.getMeasurementsQuery into LiveData of MeasurementWrapper
 * lists, dropping children whose getValue returns null. Each new snapshot yields a whole new list.
 */
package app.measurement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.talsaria.solbero.firebase_data_model.Measurement
import app.calculation.QuerySnapshotLiveData
import app.calculation.model.MeasurementWrapper
import app.repo.FirebaseRepo

class CustomizeMeasurementsViewModel : ViewModel() {
    val measurements: LiveData<List<MeasurementWrapper>>

    init {
        val measurementsQuery = FirebaseRepo.getMeasurementsQuery()

        measurements = QuerySnapshotLiveData(measurementsQuery).map { snapshot ->
            snapshot.children
                .mapNotNull { it.getValue(Measurement::class.java) }
                .map { MeasurementWrapper(it) }
        }
    }

}
