/*
 * Exposes two LiveData streams for the BODY_FAT_NAVY type: the user's stored calculations observed
 * from the repository, and a measurement list that getMeasurements loads on demand.
 */
package app.ui.bodyfat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.MeasurementRepo
import com.talsaria.solbero.calculators.CalculationType
import kotlinx.coroutines.launch

class BodyFatNavyViewModel(
    context: Application,
    calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    userRepo: AuthRepository,
) :
    AndroidViewModel(context) {

    val measurements = MutableLiveData<List<MeasurementWrapper>>()
    /**
     * Observes calculations of type BODY_FAT_NAVY for the user id read at construction.
     */
    val calculatedValues = calculatedValuesRepo.observeCalculationsLive(
        CalculationType.BODY_FAT_NAVY,
        userRepo.userId,
    )

    fun getMeasurements() {
        viewModelScope.launch {
            // postValue is valid from any thread, and each call replaces the previous list; the
            // coroutine is cancelled with viewModelScope when the ViewModel is cleared.
            measurements.postValue(MeasurementRepo.getMeasurementWrappers(getApplication()))
        }
    }
}
