package app.ui.measurements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.calculation.QuerySnapshotLiveData
import app.calculation.getValueOrNull
import app.repo.FirebaseRepo
import com.talsaria.solbero.firebase_data_model.Measurement

/** The measurement detail screen's tabs: one measurement name a tab, in list order. */
class MeasurementsViewModel : ViewModel() {
    val tabs: LiveData<List<String>> =
        QuerySnapshotLiveData(FirebaseRepo.getMeasurementsQuery()).map { snapshot ->
            snapshot.children.mapNotNull { it.getValueOrNull(Measurement::class.java) }.map { it.name }
        }
}
