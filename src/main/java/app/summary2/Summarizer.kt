/*
 * Builds the summary screen's state from repository flows and keeps it in one Compose state
 * holder, which the UI reads through uiState. At construction it starts collectors on the main
 * scope. Each time-range emission sets the displayed date and calls calculateAll, and two
 * visibility flows toggle the BMI and body-fat rows. calculateAll cancels earlier collectors in
 * ioScope, then starts one per calculation or measurement. observeCalculation hands each non-null
 * result to its updater on the main dispatcher, and updateBodyFat turns a body-fat value into the
 * body-fat item.
 */
package app.summary2

import androidx.compose.runtime.mutableStateOf
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.TimeRange
import app.meltato.Gender
import app.meltato.MeasurementType
import app.solbero.sync.AppUtils
import app.solbero.sync.StateSource
import app.core.ResourceLoader
import app.db.query.CalculationWithEvents
import timber.log.Timber
import app.meltato.BodyFatMethod
import app.repo.AuthRepository
import app.repo.DataFlowSource
import app.repo.MeasurementStore
import app.repo.StatisticsProvider
import app.repo.UserProfileSource
import app.summary.SummaryUiItem
import app.summary.SummaryUiState
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import conversions.FlowConverters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Summarizer(
    private val calculatedValuesRepo: DataFlowSource,
    private val userRepo: AuthRepository,
    private val bodyFatMethodRepo: StatisticsProvider,
    val resourceLoader: ResourceLoader,
    private val measurementFlowRepo: MeasurementStore,
    private val genderRepo: UserProfileSource,
    val dateSelectionRepo: StateSource,
    private val summarySettingsRepo: SummarySettingsRepo
) {

    /**
     * This is captured once at construction, so preset ranges are measured back from when this
     * object was created, not from the time of each emission.
     */
    private val startTimeMillis:Long= System.currentTimeMillis()
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * The CoroutineScope factory gives each scope its own Job. calculateAll cancels only the
     * children of ioScope's Job, so ioScope stays usable for the next launches.
     */
    val mainScope = CoroutineScope(mainDispatcher)

    /**
     * The state starts with placeholder weight, BMI and body-fat items that show the no-data text,
     * a zero ratio and the normal classification until flows supply real values.
     */
    private val uiStateHolder= mutableStateOf(
        SummaryUiState(
            weight = SummaryUiItem(
                resourceLoader.getString(R.string.string_Weight),resourceLoader.getString(
                R.string.no_data)
            ),
            bmi=SpectrumUiItem(resourceLoader.getString(R.string.string_BMI),resourceLoader.getString(
                R.string.no_data),"",0.0,resourceLoader.getString(R.string.normal)),
            bodyFat = SpectrumUiItem(resourceLoader.getString(R.string.bodyfat),resourceLoader.getString(
                R.string.no_data),"",0.0,resourceLoader.getString(R.string.normal))
        )
    )

    /**
     * Reads and writes go through the Compose state, so assigning a new copy lets composables that
     * read it recompose.
     */
    var uiState: SummaryUiState
        get() = uiStateHolder.value
        set(state) { uiStateHolder.value = state }
    init {
        // Observe shared time-range selection
        mainScope.launch {
            dateSelectionRepo.states().collect { state ->
                val range = state.startDateBefore(startTimeMillis)
                // state.type is used as an index into TimeRange's declaration order.
                val timeRangeId = TimeRange.values()[state.type]
                when (timeRangeId) {
                    // Preset ranges run from the computed start to Long.MAX_VALUE, so they have no
                    // upper bound.
                    TimeRange.ALL,
                    TimeRange.PAST_WEEK,
                    TimeRange.PAST_MONTH,
                    TimeRange.PAST_YEAR
                    -> {
                        uiState = (uiState.copy(
                                displayDate = resourceLoader.getString(timeRangeId.stringResId)
                            )
                        )
                        Summarizer.calculateAll(range, Long.MAX_VALUE, this@Summarizer)
                    }
                    // A custom range uses the stored start and end dates both for the label and as
                    // the calculation bounds.
                    TimeRange.CUSTOM -> {
                        uiState = (uiState.copy(
                                displayDate = AppUtils.formatDateRange(
                                    state.startDate,
                                    state.endDate
                                )
                            )
                        )
                        Summarizer.calculateAll(state.startDate, state.endDate, this@Summarizer)
                    }
                }
            }
        }

        // Observe persisted summary item visibility
        mainScope.launch {
            // Each of these collectors changes only its own visibility flag and copies the rest of
            // the current state.
            summarySettingsRepo.observeBmiVisible().collect { visible ->
                uiState = (uiState.copy(showBmi = visible))
            }
        }
        mainScope.launch {
            summarySettingsRepo.observeBodyFatVisible().collect { visible ->
                uiState = (uiState.copy(showBodyFat = visible))
            }
        }
    }


    /**
     * The flow is fetched with the user id at call time. The collector runs in ioScope, so
     * calculateAll can cancel it, and null emissions are dropped.
     */
    fun observeCalculation(calcType: CalculationType, onUpdate: (CalculationWithEvents) -> Unit) {
        val flow = calculatedValuesRepo.observeCalculation(calcType, userRepo.userId)
        ioScope.launch {
            flow.collect { calc ->
                if (calc == null)
                    return@collect
                // Switching to the main dispatcher puts the callback's uiState writes on the main
                // thread, and the collector waits until the callback returns.
                withContext(mainDispatcher) {
                    onUpdate(calc)
                    Timber.d("Collected ${calc.calculation.name} flow, newState = ${uiState}")
                }
            }
        }
    }


    companion object {
        fun updateBodyFat(summarizer: Summarizer, syveVioUiModel: SyveVioUiModel) {
            // Any gender other than MALE gets femaleGradient.
            val gradient = if (summarizer.genderRepo.gender == Gender.MALE)
                SpectrumGradients.maleGradient
            else
                SpectrumGradients.femaleGradient
            // This is computed before the branch, though only the positive-value branch uses the
            // classification.
            val classificationRes = FlowConverters.classificationRes(
                summarizer.genderRepo.gender,
                syveVioUiModel.firstValue
            )
            summarizer.uiState = (summarizer.uiState.copy(

                    bodyFat = when {
                        // Body fat arrives as a percent, so 25f becomes a ratio of 0.25 for the
                        // spectrum bar.
                        syveVioUiModel.firstValue > 0f -> {
                            SpectrumUiItem(
                                summarizer.resourceLoader.getString(R.string.bodyfat),
                                syveVioUiModel.valueText,
                                syveVioUiModel.changeText,
                                syveVioUiModel.firstValue / 100.0,
                                summarizer.resourceLoader.getString(classificationRes),
                                gradient
                            )
                        }

                        else -> {
                            // Zero or negative values show the no-data text with an empty change
                            // and classification. The ratio is still derived, so 0f gives 0.0.
                            SpectrumUiItem(
                                summarizer.resourceLoader.getString(R.string.bodyfat),
                                summarizer.resourceLoader.getString(R.string.no_data),
                                "",
                                syveVioUiModel.firstValue / 100.0,
                                "",
                                gradient
                            )
                        }
                    }
                    )
            )
        }

        fun calculateAll(startTime:Long,endTime:Long, summarizer: Summarizer) {
            // Cancelling first stops the collectors started for the previous range. Doing it after
            // the launches below would cancel the new collectors too.
            summarizer.ioScope.coroutineContext[Job]?.children?.forEach {
                it.cancel()
            }
            // BMI, lean body mass and body fat mass are observed for every body-fat method, each
            // with its own updater bound to this range.
            summarizer.observeCalculation(CalculationType.BMI, BmiStateUpdater(startTime,endTime,summarizer))

            summarizer.observeCalculation(
                CalculationType.LEAN_BODY_MASS,
                LeanMassStateUpdater(startTime,endTime,summarizer)
            )
            summarizer.observeCalculation(
                CalculationType.BODY_FAT_MASS,
                BodyFatStateUpdater(startTime,endTime,summarizer)
            )

            // One instance serves whichever of NAVY or JACKSON is chosen. It is created even when
            // MANUAL or another method applies.
            val updater = MeasurementSummaryUpdater(startTime,endTime,summarizer)
            // Body fat comes from a stored measurement or from a calculation, depending on the
            // chosen method. Any other method leaves body fat unobserved.
            when (summarizer.bodyFatMethodRepo.getBodyFatMethod()) {
                BodyFatMethod.MANUAL -> {
                    val measurementType = MeasurementType.BODY_FAT_PERCENTAGE
                    val measurementUpdater= SummaryUpdater(startTime,endTime,summarizer)
                    // If getMeasurementFlow returns null, no body-fat observer starts.
                    summarizer.measurementFlowRepo.getMeasurementFlow(measurementType)?.let {
                        summarizer.ioScope.launch {
                            MeasurementObserver(it, summarizer, measurementUpdater).observe()
                        }
                    }

                }

                BodyFatMethod.NAVY -> {
                    summarizer.observeCalculation(
                        CalculationType.BODY_FAT_NAVY,
                        updater

                    )
                }

                BodyFatMethod.JACKSON -> {
                    summarizer.observeCalculation(
                        CalculationType.BODY_FAT_CALIPER,
                        updater

                    )
                }

                else -> {}
            }
            // Weight is observed for every body-fat method, and a null flow again skips it.
            val measurementType = MeasurementType.WEIGHT
            val measurementUpdater= NoDataSummaryUpdater(startTime,endTime,summarizer)
            summarizer.measurementFlowRepo.getMeasurementFlow(measurementType)?.let {
                summarizer.ioScope.launch {
                    MeasurementObserver(it, summarizer, measurementUpdater).observe()
                }
            }

        }
    }

}
