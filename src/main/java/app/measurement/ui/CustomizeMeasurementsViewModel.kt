package app.measurement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.talsaria.solbero.firebase_data_model.Measurement
import database.FirebaseManager
import firebase.QueryLiveData
import model.MeasurementItem

class CustomizeMeasurementsViewModel : ViewModel() {
    val measurements: LiveData<List<MeasurementItem>>

    init {
        // Unlike the archive screen, this uses the shared measurementsQuery without a
        // negative-index cut-off.
        val measurementsQuery = FirebaseManager.measurementsQuery()

        // Children that fail to map are skipped; the rest keep the query's order.
        measurements = Transformations.map(QueryLiveData(measurementsQuery)) { snapshot ->
            snapshot.children
                .mapNotNull { it.getValue(Measurement::class.java) }
                .map { MeasurementItem(it) }
        }
    }

}
