package onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.meltato.BodyFatMethod
import app.meltato.MeasurementType
import calculation.valueEventFlow
import com.talsaria.solbero.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.ResourceLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.calculation.model.HeightMeasurement
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.repo.UnitsRepository
import app.repo.UserProfileSource

class OnboardingViewModel(
  private val resourceLoader: ResourceLoader,
  private val unitsRepo: UnitsRepository,
  private val genderRepo: UserProfileSource,
  private val app: Application
) : AndroidViewModel(app) {
  private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  /**
   * Emits a new Step1State whenever either flow emits, but only after both have emitted at least
   * once.
   */
  val step1Flow = unitsRepo.isMetricFlow()
    .combine(genderRepo.genderFlow()) { isMetric, gender ->
      Step1State(isMetric, gender)
    }

  /**
   * Null when settingRef returns null, so these flows may be absent.
   */
  private val birthYearFlow = FirebaseRepo.settingRef("birthYear")?.valueEventFlow()
  private val heightFlow = FirebaseRepo.contextRef(app)?.valueEventFlow()
  private val _step2State = MutableStateFlow(Step2State())
  val step2State = _step2State

  private val _step3State = MutableStateFlow(Step3State())
  val step3State = _step3State

  private val bodyFatMethodFlow = FirebaseRepo.settingRef("BodyFatCalcMethod")?.valueEventFlow()

  private val showTotalGainLossFlow = FirebaseRepo.settingRef("showTotalGainLoss")?.valueEventFlow()

  // Every measurement type except height, none and the caliper sites starts out visible.
  private val measurementVisibility = MutableStateFlow(
    MeasurementsState(
      HashMap<MeasurementType, Boolean>().apply {
        MeasurementType.values()
          .filter {
            !listOf(
              MeasurementType.HEIGHT,
              MeasurementType.NONE,
              MeasurementType.CALIPER_CHEST,
              MeasurementType.CALIPER_THIGH,
              MeasurementType.CALIPER_TRICEPS,
              MeasurementType.CALIPER_ABDOMEN
            ).contains(it)
          }
          .forEach { put(it, true) }
      }
    )
  )
  val measurementVisibilityState = measurementVisibility

  /**
   * Captured once at construction and used as the timestamp for the default height entry.
   */
  private val startTime = System.currentTimeMillis()
  private var calcMethod = BodyFatMethod.NAVY
  private val _eventParams = LinkedHashMap<String, Any>()
  private var measurementDialog: HeightMeasurement? = null
  private val analytics = FirebaseAnalytics.getInstance(app)

  init {
    // Both combiners run on IO inside viewModelScope and are cancelled when the ViewModel is
    // cleared.
    viewModelScope.launch(ioDispatcher) { combineStep2Flows() }
    viewModelScope.launch(ioDispatcher) { combineStep3Flows() }

  }

  companion object {
    /**
     * Writes the default height, birth year and body fat calculation method.
     */
    private suspend fun initializeProfile(viewModel: OnboardingViewModel) {
      // 1. Save initial height
      val heightWrapper = MeasurementRepo.loadMeasurement(viewModel.app, MeasurementType.HEIGHT, false)
      val heightValue: Float
      // The default height is 168 cm for metric or 68 in for imperial, and the unit is set before
      // the value is written.
      if (viewModel.unitsRepo.isMetric()) {
        heightWrapper.setUnit(viewModel.resourceLoader.getString(R.string.string_cm))
        heightValue = 168.0f
      } else {
        heightWrapper.setUnit(viewModel.resourceLoader.getString(R.string.string_in))
        heightValue = 68.0f
      }
      heightWrapper.writeValue(heightValue, viewModel.startTime, null)
      // Saved only after the unit and value have been set on the wrapper.
      MeasurementRepo.saveMeasurement(heightWrapper)

      // 2. Save default birth year
      FirebaseRepo.settingRef("birthYear")?.setValue(1980)

      // 3. Save default calculation method
      FirebaseRepo.saveBodyFatMethod(BodyFatMethod.NAVY)

      // Flag set last, after the default writes have been issued.
      FirebaseRepo.setOnboardingComplete(true)
    }

  }

}
