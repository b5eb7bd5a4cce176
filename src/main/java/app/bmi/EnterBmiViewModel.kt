/*
 * Android view model for the BMI entry screen that turns injected use cases and the measurement
 * store into UI flows and sends user actions back. The range label and the chart read the use
 * cases' dateSelectionFlow. Range choices are submitted to dateSelectionRepo. calculatedBmi wraps
 * bmiChart in MappedBmiFlow. height and weight map the store's measurement flows. Saves are
 * launched as SaveBmiCoroutine in viewModelScope. The flows are cold, so nothing is computed until
 * a collector subscribes.
 */
package app.bmi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.TimeRange
import app.syvevio.ui.toHeightDisplayModel
import app.meltato.MeasurementType
import app.solbero.sync.AppUtils
import app.solbero.sync.StateSource
import app.core.DateRangeFactory
import app.core.ResourceLoader
import app.domain.GetBmiOverSelectedDateRangeUseCase
import app.domain.GetDateRangeDisplayUseCase
import app.domain.GetHeightDisplayUseCase
import app.domain.SaveHeightDisplayModelUseCase
import app.domain.MeasurementSaver
import app.repo.MeasurementStore
import app.summary2.SpectrumUiItem
import app.summary2.SummarySettingsRepo
import com.talsaria.solbero.R
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EnterBmiViewModel(
    application: Application,
    getDateRangeDisplayUseCase: GetDateRangeDisplayUseCase,
    getBmiOverSelectedDateRangeUseCase: GetBmiOverSelectedDateRangeUseCase,
    val dateSelectionRepo: StateSource,
    val resourceLoader: ResourceLoader,
    val summarySettingsRepo: SummarySettingsRepo,
    val saveHeightDisplayModelUseCase: SaveHeightDisplayModelUseCase,
    val saveDefinedMeasurementUseCase: MeasurementSaver,
    getHeightDisplayUseCase: GetHeightDisplayUseCase,
    // GetHeightDisplayUseCase and MeasurementFlowUseCase keep their store private, so the store comes itself.
    measurementStore: MeasurementStore
) : AndroidViewModel(application) {

    /**
     * The chosen range's label: the preset's name, or the custom range's dates.
     */
    val selectedRangeLabel: Flow<String> = getDateRangeDisplayUseCase.dateSelectionFlow.map { selection ->
        val timeRange = TimeRange.values()[selection.type]
        // selection.type is read as a TimeRange ordinal, so a type outside the enum's range throws
        // before this branch is reached.
        if (timeRange == TimeRange.CUSTOM) AppUtils.formatDateRange(selection.startDate, selection.endDate)
        else getDateRangeDisplayUseCase.resourceLoader.getString(timeRange.stringResId)
    }

    /**
     * The BMI calculation cut to the selected range; null when there is no calculation.
     */
    val bmiChart: Flow<SyveVioUiModel?> = combine(
        getBmiOverSelectedDateRangeUseCase.bmiFlow,
        getBmiOverSelectedDateRangeUseCase.dateSelectionFlow
    ) { calculation, selection ->
        calculation?.let {
            // As BmiRangeSuspendLambda: the start is resolved against the clock at call time.
            SyveVioUiModel.SyveVioFactory.fromCalculation(it, selection.startDateBefore(System.currentTimeMillis()), selection.endDate)
        }
    }

    /**
     * Each collector of calculatedBmi collects bmiChart anew, getting one spectrum item (or null)
     * per chart.
     */
    val calculatedBmi: Flow<SpectrumUiItem?> = MappedBmiFlow(bmiChart, this)

    /**
     * Null when the store has no HEIGHT entry, so callers must handle a missing height display.
     */
    val height: Flow<HeightUiModel>? = measurementStore.getMeasurementFlow(MeasurementType.HEIGHT)
        ?.let { flow ->
            flow.map {
                (it?.let { m -> SyveVioUiModel.SyveVioFactory.fromMeasurement(m) }
                    ?: SyveVioUiModel(resourceLoader.getString(R.string.string_Height), emptyList()))
                    .toHeightDisplayModel(getHeightDisplayUseCase.resourceLoader.getString(R.string.string_in))
            }
        }

    /**
     * null when the store returns no WEIGHT flow; unlike height, the value stays a SyveVioUiModel
     * with no height conversion.
     */
    val weight: Flow<SyveVioUiModel>? = measurementStore.getMeasurementFlow(MeasurementType.WEIGHT)
        ?.let { flow ->
            flow.map {
                // A null measurement becomes an empty model labelled with the weight string, so
                // the flow never emits null.
                it?.let { m -> SyveVioUiModel.SyveVioFactory.fromMeasurement(m) }
                    ?: SyveVioUiModel(resourceLoader.getString(R.string.string_Weight), emptyList())
            }
        }

    fun onTimeRangeSelected(timeRange: TimeRange) {
        // CUSTOM's bounds arrive through onCustomRangeSelected.
        if (timeRange != TimeRange.CUSTOM) {
            // Presets are submitted with -1L and Long.MAX_VALUE as start and end.
            dateSelectionRepo.submit(DateRangeFactory.createDateSelection(timeRange, -1L, Long.MAX_VALUE))
        }
    }

    fun onCustomRangeSelected(startDate: Long, endDate: Long) {
        // Both bounds are submitted as given; nothing here orders or validates them.
        dateSelectionRepo.submit(DateRangeFactory.createDateSelection(TimeRange.CUSTOM, startDate, endDate))
    }

    /**
     * Writes show_bmi off, as SaveAndDismissHandler does.
     */
    fun hideBmi() {
        summarySettingsRepo.setBmiVisible(false)
    }

    fun saveHeightAndWeight(height: HeightUiModel, weight: String) {
        // The timestamp is taken before launching, so the save records when the user asked, not
        // when the coroutine runs.
        val now = Date().time
        // This returns at once without waiting; the save is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { SaveBmiCoroutine(this@EnterBmiViewModel, height, weight, now).run() }
    }
}
