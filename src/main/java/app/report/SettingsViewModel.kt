/*
 * Exposes a user's summary visibility settings, stored height measurement and preferences as flows
 * and LiveData, and loads default measurement sets for a body fat method. bodyFatMethodLiveData
 * turns the stored method name into an enum and also caches it in bodyFatMethod, which callers
 * read to choose an initialize method. Each initialize method loads a fixed set of measurement
 * types in turn: visible ones for NAVY, hidden caliper sites for JACKSON.
 */
package app.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.meltato.BodyFatMethod
import app.meltato.MeasurementType
import app.calculation.TypedQueryLiveData
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.repo.UserProfileSource
import app.summary2.SummarySettingsRepo
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class SettingsViewModel(
    application: Application,
    val genderRepo: UserProfileSource,
    val summarySettingsRepo: SummarySettingsRepo
) : AndroidViewModel(application) {

    /**
     * Emits the body-fat visibility setting; bmiVisibleFlow below carries BMI visibility.
     */
    val bodyFatVisibleFlow: Flow<Boolean> = summarySettingsRepo.observeBodyFatVisible()

    val bmiVisibleFlow: Flow<Boolean> = summarySettingsRepo.observeBmiVisible()

    val scope = CoroutineScope(Dispatchers.IO)

    val measurementsLiveData: LiveData<Measurement> =
        TypedQueryLiveData(FirebaseRepo.getHeightRef(application), Measurement::class.java)

    /**
     * Stays NAVY until bodyFatMethodLiveData maps a value, which happens only while that LiveData
     * is observed; reading it earlier gives the default, not the stored choice.
     */
    var bodyFatMethod: BodyFatMethod = BodyFatMethod.NAVY

    val showTotalGainLossPref =
        TypedQueryLiveData(FirebaseRepo.getUserChildRef("showTotalGainLoss"), Boolean::class.java)

    /**
     * With no stored name, NAVY is used and also saved; a stored name is read back with valueOf.
     */
    val bodyFatMethodLiveData: LiveData<BodyFatMethod> =
        TypedQueryLiveData(
            FirebaseRepo.getUserChildRef("BodyFatCalcMethod"),
            String::class.java,
        ).map { name: String? ->
            val method = if (name == null) BodyFatMethod.NAVY.also { FirebaseRepo.saveBodyFatCalcMethod(it) }
            else BodyFatMethod.valueOf(name)
            // Keeps bodyFatMethod in step with the stored setting so code outside an observer can
            // read it directly.
            bodyFatMethod = method
            method
        }

    /**
     * Each suspend call finishes before the next starts, so height, neck, waist and hips load in
     * that order, all visible.
     */
    suspend fun initializeNavy() {
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.HEIGHT, visible = true)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.NECK, visible = true)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.WAIST, visible = true)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.HIPS, visible = true)
    }

    /**
     * Female sites are triceps, abdomen and thigh; the male set below uses chest instead of
     * triceps, and all are loaded hidden.
     */
    suspend fun initializeFemaleJackson() {
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_TRICEPS, visible = false)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_ABDOMEN, visible = false)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_THIGH, visible = false)
    }

    suspend fun initializeMaleJackson() {
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_CHEST, visible = false)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_ABDOMEN, visible = false)
        MeasurementRepo.loadMeasurement(getApplication(), MeasurementType.CALIPER_THIGH, visible = false)
    }

}
