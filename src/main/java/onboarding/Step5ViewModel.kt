package onboarding

import androidx.lifecycle.ViewModel
import app.calculation.model.MeasurementWrapper
import app.calculation.valueEventFlow
import app.repo.MeasurementRepo
import com.google.firebase.analytics.FirebaseAnalytics
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The measurements offered on the "enter_data" page, one tab each. */
data class Step5State(val measurements: List<MeasurementEntryUiModel> = emptyList())

/**
 * View model of the "enter_data" page (MeasurementScreen): the user's visible measurements (index 0 and up,
 * as onboarding stored them) with their latest value; the first values and units typed there are saved.
 * Koin builds it with FirebaseAnalytics (app/di2/FirebaseAnalyticsProvider).
 */
class Step5ViewModel(private val firebaseAnalytics: FirebaseAnalytics) : ViewModel() {
    /** One timestamp for this visit, so the keystrokes of one field overwrite a single entry. */
    private val startTime = System.currentTimeMillis()

    internal val measurementFlow: Flow<Step5State>? =
        MeasurementRepo.getMeasurementsRef()?.orderByChild("index")?.startAt(0.0)?.valueEventFlow()?.map { result ->
            Step5State(result.getListOfType(Measurement::class.java).orEmpty().map {
                val wrapper = MeasurementWrapper(it)
                MeasurementEntryUiModel(it.name, if (wrapper.eventList.isEmpty()) null else wrapper.getLatestValue().toString(), it.units)
            })
        }

    internal fun onMeasurementValueChange(measurement: MeasurementEntryUiModel, value: String) {
        value.toFloatOrNull()?.let { MeasurementRepo.addEventListValue(measurement.name, it, startTime, null) }
    }

    fun onMeasurementUnitsChange(name: String, units: String) = MeasurementRepo.saveUnits(name, units)
}
