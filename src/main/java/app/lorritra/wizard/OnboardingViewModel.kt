/*
 * Backs the onboarding wizard. On creation it records the onboarding state, writes fixed default
 * profile values and then keeps the UI's state flows in step with stored data. Profile state
 * combines birth year, height and units. Step 3 state combines the body-fat method with the
 * gain/loss display flag. The measurement selection starts with every type switched on except
 * NONE, height and the calipers. Each stored reference may be absent, and then the matching state
 * keeps its initial value.
 */
package app.lorritra.wizard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.StringLoader
import app.lorritra.BodyFatMethod
import app.lorritra.MeasurementType
import app.lorritra.MeasurementType.CALIPER_ABDOMEN
import app.lorritra.MeasurementType.CALIPER_CHEST
import app.lorritra.MeasurementType.CALIPER_THIGH
import app.lorritra.MeasurementType.CALIPER_TRICEPS
import app.lorritra.MeasurementType.HEIGHT
import app.lorritra.MeasurementType.NONE
import app.syvivel.GenderSettings
import app.syvivel.MeasurementRepository
import app.syvivel.MeasurementRepository2
import app.syvivel.UnitsPreferences
import app.logging.DebugLog
import app.measurement2.HeightMeasurement
import app.measurement2.TrackedMeasurement
import app.onboarding.EventTracker
import app.onboarding.OnboardingState
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val resourceLoader: StringLoader,
    private val unitsRepo: UnitsPreferences,
    private val genderRepo: GenderSettings,
    private val app: Application,
    private val userOnboardingStateManager: EventTracker,
) : AndroidViewModel(app) {

    // Dispatchers
    private val mainDispatcher = Dispatchers.Main
    /**
     * Both init coroutines run on this dispatcher, so applyDefaultSettings and the long-lived
     * collection stay off the main thread.
     */
    private val ioDispatcher = Dispatchers.IO

    // Settings flows
    val settingsState: Flow<Step1State> = combine(
        unitsRepo.flow(),
        genderRepo.flow()
    ) { units, isFemale -> Step1State(units, isFemale) }

    /**
     * This is null when no birth-year reference exists; the profile combine then never starts, and
     * unitsFlow keeps its default ProfileState.
     */
    private val birthYearFlow = MeasurementRepository2.getMeasurementRef("birthYear")
        ?.let { FirebaseSnapshotUtils.valueEventFlow(it) }

    /**
     * The height reference is looked up by the text of a string resource, resolved through the
     * application when the view model is constructed.
     */
    private val heightFlow = MeasurementRepository
        .findMeasurementRef(app.getString(R.string.string_Height))
        ?.let { FirebaseSnapshotUtils.valueEventFlow(it) }

    // Expose to UI
    private val unitsMutableFlow = MutableStateFlow(ProfileState())
    val unitsFlow: StateFlow<ProfileState> = unitsMutableFlow

    private val genderMutableFlow = MutableStateFlow(Step3State())
    val genderFlow: StateFlow<Step3State> = genderMutableFlow

    /**
     * This works together with showTotalGainLossFlow to feed genderFlow; if either one is null,
     * the second init coroutine ends without emitting.
     */
    private val bodyFatMethodFlow = MeasurementRepository2
        .getMeasurementRef("BodyFatCalcMethod")
        ?.let { FirebaseSnapshotUtils.valueEventFlow(it) }

    // BodyFat flows
    private val showTotalGainLossFlow = MeasurementRepository2
        .getMeasurementRef("showTotalGainLoss")
        ?.let { FirebaseSnapshotUtils.valueEventFlow(it) }

    // Keep non-flow vars for logic, they don't trigger UI updates directly
    private var bodyFatMethod: BodyFatMethod = BodyFatMethod.NAVY
    private var dialog: TrackedMeasurement? = null

    /**
     * This is captured once at construction and used as the timestamp of the default height value.
     */
    private val startTime: Long = System.currentTimeMillis()

    // Analytics
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)

    // Every selectable measurement type starts enabled
    private val summaryMutableFlow = MutableStateFlow(
        Step4State(
            HashMap<MeasurementType, Boolean>().apply {
                MeasurementType.values()
                    .filter { !listOf(NONE, HEIGHT, CALIPER_CHEST, CALIPER_THIGH, CALIPER_TRICEPS, CALIPER_ABDOMEN).contains(it) }
                    .forEach { put(it, true) }
            },
            2 // mask: the custom measurement map starts empty
        )
    )
    val summaryState: StateFlow<Step4State> = summaryMutableFlow

    private val selectableTypes: MutableMap<MeasurementType, Boolean> = mutableMapOf()

    /**
     * Tracking runs before either coroutine launches, so the onboarding state is recorded even
     * when every stored reference is missing.
     */
    init {
        userOnboardingStateManager.track(OnboardingState.Onboarding)

        viewModelScope.launch(ioDispatcher) {
            // Within this coroutine the defaults are fully written before any flow is combined.
            applyDefaultSettings()
            val units = unitsRepo.flow()
            val birthYear = birthYearFlow
            if (birthYear != null) {
                val height = heightFlow
                if (height != null) {
                    // combine waits until all three flows have emitted once, then rebuilds
                    // ProfileState on each later emission; the empty collect only keeps it running
                    // while viewModelScope lives.
                    combine(birthYear, height, units) { birthYearSnapshot, heightSnapshot, currentUnits ->
                        unitsMutableFlow.value = ProfileState(birthYearSnapshot, heightSnapshot, currentUnits)
                    }.collect { }
                }
            }
        }

        viewModelScope.launch(ioDispatcher) {
            val gainLoss = showTotalGainLossFlow
            DebugLog.log("Step 3 State Flows: BodyFat: $bodyFatMethodFlow; GainLoss: $gainLoss")
            val bodyFat = bodyFatMethodFlow
            if (bodyFat != null && gainLoss != null) {
                DebugLog.log("Step 3 - Getting ready to combine ${bodyFat::class}; ${gainLoss::class}")
                // The state is rebuilt from the latest snapshots whenever either stored value
                // changes, once both have emitted at least once.
                combine(bodyFat, gainLoss) { bodyFatSnapshot, gainLossSnapshot ->
                    genderMutableFlow.value = Step3State(bodyFatSnapshot, gainLossSnapshot)
                }.collect { }
            }
        }
    }

    /**
     * Each view model creation overwrites the stored height, birth year, body-fat method and
     * gain/loss flag with fixed values.
     */
    private suspend fun applyDefaultSettings(){
        // Default Height
        val heightMeasurement: HeightMeasurement =
            MeasurementRepository.loadMeasurement(app, MeasurementType.HEIGHT, false) as HeightMeasurement
        // Default settings

        if (unitsRepo.isMetric()== true) {
            // The check against true means that a null or false result takes the imperial branch:
            // 68 inches instead of 168 centimeters.
            heightMeasurement.setUnits(resourceLoader.getString(R.string.string_cm))
            heightMeasurement.setValue(168f, startTime, null)
        } else {
            heightMeasurement.setUnits(resourceLoader.getString(R.string.string_in))
            heightMeasurement.setValue(68f, startTime, null)
        }

        // Height goes through the first repository, while the other defaults are written straight
        // to references from the second; with ?. a missing reference just skips that write.
        MeasurementRepository.saveMeasurement(heightMeasurement)
        MeasurementRepository2.getMeasurementRef("birthYear")?.setValue(1980)

        MeasurementRepository2.getMeasurementRef("BodyFatCalcMethod")?.setValue(
            BodyFatMethod.NAVY.name, null
        )
        MeasurementRepository2.getMeasurementRef("showTotalGainLoss")?.setValue(true)
    }
}
