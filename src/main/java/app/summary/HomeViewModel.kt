/*
 * Builds and keeps the home screen state from several repository flows. One observable
 * HomeScreenState starts with loading set. Separate coroutines in viewModelScope then patch it,
 * each replacing only its own fields through copy: measurements, calculations, reminders, the
 * total gain/loss card and the survey prompt. Each writer reads the current value and writes a
 * copy, so other fields are kept. The screen reads homeState, dismissSurveyDialog is its only
 * public way to change it, and onCleared releases the ads helper.
 */
package app.summary

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ads.NativeAdsListHelper
import app.syvevio.ui.SyveVioUiModel.SyveVioFactory
import app.syvevio.ui.EventUiModel
import app.syvevio.ui.GainLossUiModel
import app.syvevio.ui.HomeListPlotItem
import app.billing.BillingHelper
import app.calculation.SnapshotResult
import app.calculation.valueEventFlow
import app.background.RemoteConfigHelper
import app.core.MembershipLevel
import app.db.query.CalculationWithEvents
import app.repo.AuthRepository
import app.repo.DataFlowSource
import app.repo.FirebaseRepo
import app.repo.MeasurementStore
import app.reminders2.GetRemindersUseCase
import app.reminders2.ReminderFlow
import app.reminders2.ReminderAutoScheduler
import app.reminders3.ReminderTime
import app.analytics.ScreenTracker
import app.onboarding.UnitSystem
import tracking.EventTracker
import util.toDisplayString
import timber.log.Timber
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.math.abs

class HomeViewModel(
    private val appContext: Application,
    private val nativeAdsListHelper: NativeAdsListHelper,
    calculatedValuesRepo: DataFlowSource,
    measurementsRepo: MeasurementStore,
    billingHelper: BillingHelper,
    userRepo: AuthRepository,
    getRemindersUseCase: GetRemindersUseCase,
    onboardingStateManager: EventTracker,
    autoSetRemindersUseCase: ReminderAutoScheduler,
    private val analyticsLogger: ScreenTracker,
) : AndroidViewModel(appContext) {

    /**
     * Starts with loading true. It becomes false on the first non-null measurements or
     * calculations emission, or when a gain/loss card is built, whichever comes first.
     */
    var homeState = mutableStateOf(HomeScreenState(loading = true))
        private set

    /**
     * Read once at construction into a val, so whether onCleared destroys the ads helper is fixed
     * for this instance.
     */
    private val showNativeAdsInList: Boolean =
        RemoteConfigHelper.getBoolean("show_native_ads")

    /**
     * Both this flow and calculatedValuesFlow are keyed by the userId read when the view model is
     * built.
     */
    val latestCalculatedValue: Flow<CalculationWithEvents?> =
        calculatedValuesRepo.observeTotalGainLoss(userRepo.userId)

    /**
     * Cold adapter: each collect subscribes to upstream afresh and re-emits every snapshot as its
     * Boolean value, in the same order and coroutine.
     */
    class GainLossFlow(private val upstream: Flow<SnapshotResult>) : Flow<Boolean?> {
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            val mapper = object : FlowCollector<SnapshotResult> {
                override suspend fun emit(value: SnapshotResult) {
                    collector.emit(value.getValue(Boolean::class.java))
                }
            }
            upstream.collect(mapper)
        }
    }

    /**
     * Null when either the user child reference or its value-event flow is unavailable. The
     * gain/loss coroutine in init then does nothing and the card stays null.
     */
    val gainLossFlow = FirebaseRepo.getUserChildRef("showTotalGainLoss")?.let { ref ->
        ref.valueEventFlow()?.let { GainLossFlow(it) }
    }

    val measurementsFlow: Flow<List<Measurement>?>? = measurementsRepo.allMeasurementsFlow
    val calculatedValuesFlow: Flow<List<CalculationWithEvents>?> =
        calculatedValuesRepo.observeAllCalculations(userRepo.userId)

    private val reminderFlow =
        ReminderFlow(getRemindersUseCase.repository.getReminders())

    init {
        viewModelScope.launch {
            reminderFlow.collect {
                homeState.value = homeState.value.copy(reminders = it)
            }
        }

        viewModelScope.launch {
            billingHelper.tierStateFlow.collect { tier ->
                when (tier) {
                    MembershipLevel.NONE -> {
                        // For the NONE tier the measurement list is rebuilt keeping only
                        // HomeListPlotItem entries. Other tiers leave state unchanged.
                        val currentMeasurements =
                            homeState.value.measurements.filterIsInstance<HomeListPlotItem>()
                        homeState.value =
                            homeState.value.copy(measurements = currentMeasurements)
                    }
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // A null flow means nothing is collected, and a null list emission is skipped, leaving
            // the previous measurements in place.
            measurementsFlow?.collect { measurements ->
                measurements?.let {
                    val list = measurements.map {
                        SyveVioFactory.fromMeasurement(it)
                    }.map {
                        HomeListPlotItem(it)
                    }
                    this@HomeViewModel.homeState.value =
                        homeState.value.copy(measurements = list, loading = false)
                }
            }
        }

        viewModelScope.launch {
            // Each non-null emission replaces the whole calculation list, and null emissions are
            // ignored.
            calculatedValuesFlow.collect { calculatedValues ->
                calculatedValues?.let { list ->
                    // The total gain/loss calculation is shown separately
                    list.filter { it.calculation.name != "total_gain_loss" }
                        .map {
                            SyveVioFactory.fromCalculation(it, -1, Long.MAX_VALUE)
                        }.map {
                            HomeListPlotItem(it)
                        }.let { newList ->
                            this@HomeViewModel.homeState.value =
                                homeState.value.copy(calculations = newList, loading = false)
                        }
                }
            }
        }

        viewModelScope.launch {
            // combine waits until both sources have emitted once, then runs again on each new
            // value from either. Example: a latest event value of -3.5 gives the loss title, 3.5
            // formatted by toDisplayString plus the units, and isGain false. A value of exactly 0,
            // or no events at all, also counts as loss.
            gainLossFlow?.combine(latestCalculatedValue) { showTotalGainLoss, calculation ->
                if (showTotalGainLoss == true) {
                    // With the flag on but no calculation yet, state is left as it was, so an
                    // earlier card stays shown.
                    calculation?.let {
                        val latestEvent = calculation.events.maxByOrNull { it.timeStamp }
                        val valueToUse = latestEvent?.value ?: 0f
                        val gain =
                            if (valueToUse > 0f) "${appContext.getString(R.string.title_gain)}"
                            else "${appContext.getString(R.string.title_loss)}"
                        val value =
                            "${abs(valueToUse).toDisplayString()} ${calculation.calculation.units}"
                        val values = calculation.events
                            .map { EventUiModel(it.timeStamp, it.value) }
                        homeState.value = homeState.value.copy(
                            gainLossUiModel = GainLossUiModel(
                                gain,
                                value,
                                values,
                                valueToUse > 0f
                            ),
                            loading = false
                        )
                    }
                } else {
                    // Any flag other than true, including null, hides the card without touching
                    // loading.
                    homeState.value = homeState.value.copy(
                        gainLossUiModel = null
                    )
                }
            }?.collect {
                Timber.d("TotalGainLoss collected flow")
            }
        }

        viewModelScope.launch {
            // The first reminder after onboarding, at this time of the week.
            autoSetRemindersUseCase.scheduleReminder(ReminderTime())
        }

        viewModelScope.launch {
            // The survey prompt shows while the user is ready to see the survey (a value entered
            // after onboarding); the survey itself moves the state on.
            onboardingStateManager.stateFlow.collect { state ->
                val show = state == UnitSystem.ReadyToSeeSurvey
                // Logged on every emission equal to ReadyToSeeSurvey, not just the first.
                if (show) analyticsLogger.logEvent("post_onboard_survey_request_dialog_shown") {}
                homeState.value = homeState.value.copy(showOnboardingSurvey = show)
            }
        }
    }

    /**
     * Hides the prompt locally only. The onboarding state is not changed, so a later
     * ReadyToSeeSurvey emission shows it again.
     */
    fun dismissSurveyDialog() {
        homeState.value = homeState.value.copy(showOnboardingSurvey = false)
        analyticsLogger.logEvent("post_onboard_survey_request_dialog_dismissed") {}
    }

    /**
     * Destroys the ads helper only when native ads were enabled at construction, and does so
     * before the base cleanup.
     */
    override fun onCleared() {
        if (showNativeAdsInList) {
            nativeAdsListHelper.destroy()
        }
        super.onCleared()
    }
}
