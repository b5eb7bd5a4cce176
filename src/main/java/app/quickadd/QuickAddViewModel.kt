package app.quickadd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo
import bl.m0_2
import kotlinx.coroutines.launch

class QuickAddViewModel : ViewModel() {
    val measurements = MutableLiveData<List<MeasurementWrapper>>()
    init {
        // Runs once, when the view model is created. postValue publishes from whichever thread the
        // coroutine is on.
        viewModelScope.launch(m0_2.b) {
            measurements.postValue(
                MeasurementRepo.allMeasurementWrappers()
            )
        }
    }
}
