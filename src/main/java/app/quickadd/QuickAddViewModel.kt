/*
 * Loads all measurement wrappers from MeasurementRepo on the IO dispatcher as soon as the
 * ViewModel is built. It uses postValue because the write happens off the main thread.
 */
package app.quickadd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickAddViewModel : ViewModel() {
    val measurements = MutableLiveData<List<MeasurementWrapper>>()
    init {
        viewModelScope.launch(Dispatchers.IO) {
            measurements.postValue(
                MeasurementRepo.getAllMeasurementWrappers()
            )
        }
    }
}
