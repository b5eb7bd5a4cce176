/*
 * Holds body-fat caliper screen state: a measurement list filled from outside, and calculated
 * values observed for this calculation type and user.
 */
package app.bodyfat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.calculation.model.MeasurementWrapper
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import com.talsaria.solbero.calculators.CalculationType

class BodyFatCaliperViewModel(
    context: Application,
    calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    userRepo: AuthRepository
) : AndroidViewModel(context) {
    /**
     * Starts with no value until MeasurementsLoader posts the repository list.
     */
    val measurements = MutableLiveData<List<MeasurementWrapper>>()
    /**
     * Built once at construction, using the user id read at that moment.
     */
    val mappedMeasurements = calculatedValuesRepo.observeCalculationsLive(CalculationType.BODY_FAT_CALIPER, userRepo.userId)
    }
