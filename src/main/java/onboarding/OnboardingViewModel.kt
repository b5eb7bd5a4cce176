/*
 * Holds onboarding state for the wizard steps. Step 1 is derived live from the units and gender
 * repositories, steps 2 and 3 are mutable state flows that jobs launched at construction fill, and
 * step 4 maps measurement types to visibility. Several getters expose the same objects under
 * second names, so a write through one is seen through all. The companion writes the starting
 * profile values and must be called from a coroutine.
 */
package onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.meltato.BodyFatMethod
import app.meltato.MeasurementType
import app.calculation.valueEventFlow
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
  internal val resourceLoader: ResourceLoader,
  internal val unitsRepo: UnitsRepository,
  private val genderRepo: UserProfileSource,
  private val app: Application
) : AndroidViewModel(app) {
  internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
  internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  /**
   * Emits a new Step1State whenever either the metric flag or the gender changes, once both have
   * emitted at least once.
   */
  val step1Flow = unitsRepo.getIsMetricFlow()
    .combine(genderRepo.genderFlow) { isMetric, gender ->
      Step1State(isMetric, gender)
    }

  /**
   * Null when getUserChildRef or getHeightRef returns null, so these flows may be absent.
   */
  internal val birthYearFlow = FirebaseRepo.getUserChildRef("birthYear")?.valueEventFlow()
  internal val heightFlow = FirebaseRepo.getHeightRef(app)?.valueEventFlow()
  private val _step2State = MutableStateFlow(Step2State())
  /**
   * Both step2State and unitsState return the very MutableStateFlow behind _step2State, so callers
   * can update it directly.
   */
  val step2State = _step2State
  val unitsState get() = _step2State

  private val _step3State = MutableStateFlow(Step3State())
  val step3State = _step3State

  internal val bodyFatMethodFlow = FirebaseRepo.getUserChildRef("BodyFatCalcMethod")?.valueEventFlow()

  internal val showTotalGainLossFlow = FirebaseRepo.getUserChildRef("showTotalGainLoss")?.valueEventFlow()

  // Every measurement type except height, none and the caliper sites starts out visible.
  internal val measurementVisibility = MutableStateFlow(
    Step4State(
      HashMap<MeasurementType, Boolean>().apply {
        // Only types that pass the filter get a true entry; the excluded ones have no key at all,
        // so a plain map lookup for HEIGHT returns null rather than false.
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
  /**
   * measurementVisibilityState, measurementSelection and mutableMeasurementSelection all return
   * this same flow instance.
   */
  val measurementVisibilityState = measurementVisibility
  val measurementSelection get() = measurementVisibility
  val mutableMeasurementSelection get() = measurementVisibility
  val customMeasurements get() = measurementVisibility.value.customMeasurementMap

  /**
   * Captured once at construction; initializeProfile uses it as the timestamp of the height it
   * writes.
   */
  internal val startTime = System.currentTimeMillis()
  /**
   * Starts at NAVY, the same method initializeProfile saves; bodyFatMethod reads this variable.
   */
  internal var calcMethod = BodyFatMethod.NAVY
  val bodyFatMethod get() = calcMethod
  private val _eventParams = LinkedHashMap<String, Any>()
  internal val eventParams get() = _eventParams
  internal var heightMeasurement: HeightMeasurement? = null
  internal val analytics = FirebaseAnalytics.getInstance(app)
  internal val firebaseAnalytics get() = analytics
  val userPreferences get() = genderRepo
  val unitPreferences get() = unitsRepo

  init {
    // Both jobs run on the IO dispatcher inside viewModelScope, so they end when the view model is
    // cleared.
    viewModelScope.launch(ioDispatcher) { combineStep2Job() }
    viewModelScope.launch(ioDispatcher) { combineStep3Job() }

  }

  companion object {
    /**
     * Writes the default height, birth year and body fat calculation method.
     */
    internal suspend fun initializeProfile(viewModel: OnboardingViewModel) {
      // 1. Save initial height
      val heightWrapper = MeasurementRepo.loadMeasurement(viewModel.app, MeasurementType.HEIGHT, false)
      val heightValue: Float
      // Units and value are chosen together from the current metric setting: metric writes 168
      // with the string_cm label, otherwise 68 with the string_in label.
      if (viewModel.unitsRepo.isMetric()) {
        heightWrapper.units = viewModel.resourceLoader.getString(R.string.string_cm)
        heightValue = 168.0f
      } else {
        heightWrapper.units = viewModel.resourceLoader.getString(R.string.string_in)
        heightValue = 68.0f
      }
      // The value goes into the wrapper before the save, so the stored height carries startTime.
      heightWrapper.writeValue(heightValue, viewModel.startTime, null)
      MeasurementRepo.saveMeasurementWrapper(heightWrapper)

      // 2. Save default birth year
      FirebaseRepo.getUserChildRef("birthYear")?.setValue(1980)

      // 3. Save default calculation method
      FirebaseRepo.saveBodyFatCalcMethod(BodyFatMethod.NAVY)

      // 4. Save default show total gain/loss (the fourth default the wizard copy writes here; the
      // flag the app reads, IsFourthImportComplete, is written by the pager's OK at the end)
      FirebaseRepo.getUserChildRef("showTotalGainLoss")?.setValue(true)
    }

  }

}
