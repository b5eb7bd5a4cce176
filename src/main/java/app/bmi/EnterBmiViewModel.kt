package app.bmi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.syvevio.ui.SyveVioUiModel
import app.meltato.MeasurementType
import app.solbero.sync.StateSource
import app.core.ResourceLoader
import app.domain.BmiOverDateRangeUseCase
import app.domain.BmiRangeSuspendLambda
import app.domain.DateRangeDisplayFlow
import app.domain.DateRangeDisplayUseCase
import app.domain.DefinedMeasurementFlow
import app.domain.GetDefinedMeasurementContinuation
import app.domain.GetHeightDisplayUseCase
import app.domain.HeightDisplayFlow
import app.domain.HeightDisplayModelSaver
import app.domain.MeasurementFlowUseCase
import app.domain.MeasurementSaver
import app.summary2.SummarySettingsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class EnterBmiViewModel(
    application: Application,
    getDateRangeDisplayUseCase: DateRangeDisplayUseCase,
    getBmiOverSelectedDateRangeUseCase: BmiOverDateRangeUseCase,
    val dateSelectionRepo: StateSource,
    val resourceLoader: ResourceLoader,
    val summarySettingsRepo: SummarySettingsRepo,
    val saveHeightDisplayModelUseCase: HeightDisplayModelSaver,
    val saveDefinedMeasurementUseCase: MeasurementSaver,
    getHeightDisplayUseCase: GetHeightDisplayUseCase,
    getDefinedMeasurementUseCase: MeasurementFlowUseCase
) : AndroidViewModel(application) {

    val dateRangeDisplay = DateRangeDisplayFlow(
        getDateRangeDisplayUseCase.dateSelectionFlow,
        getDateRangeDisplayUseCase
    )
    /**
     * Built from its own combine of the measurement and date-selection flows; bmiState builds a
     * second copy, so each one collects both sources separately.
     */
    val bmiOverSelectedDateRange: Flow<SyveVioUiModel?> = aj.t_2.F(
        combine(
            getBmiOverSelectedDateRangeUseCase.measurementFlow,
            getBmiOverSelectedDateRangeUseCase.dateSelectionFlow,
            BmiRangeSuspendLambda(null)
        )
    )
    /**
     * Maps the same BMI stream to a spectrum item and passes this view model so the mapper can
     * read resourceLoader.
     */
    val bmiState = MappedBmiFlow(
        aj.t_2.F(
            combine(
                getBmiOverSelectedDateRangeUseCase.measurementFlow,
                getBmiOverSelectedDateRangeUseCase.dateSelectionFlow,
                BmiRangeSuspendLambda(null)
            )
        ),
        this
    )

    /**
     * Null when the repo has no HEIGHT entry, so callers must handle a missing height display.
     */
    val heightDisplay = getHeightDisplayUseCase.repo.get(MeasurementType.HEIGHT)
        ?.let { HeightDisplayFlow(it, getHeightDisplayUseCase) }
    /**
     * Never null: a missing WEIGHT entry falls back to a flow built from
     * GetDefinedMeasurementContinuation.
     */
    val weightDisplay: Flow<SyveVioUiModel?> = getDefinedMeasurementUseCase.repo.get(MeasurementType.WEIGHT)
        ?.let { DefinedMeasurementFlow(it) }
        ?: flow(GetDefinedMeasurementContinuation(null))
}
