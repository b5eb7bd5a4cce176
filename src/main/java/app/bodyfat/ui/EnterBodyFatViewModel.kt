package app.bodyfat.ui

import androidx.lifecycle.ViewModel
import app.meltato.Gender
import app.meltato.MeasurementType
import conversions.FlowConverters
import dates.DateSelectionRepo
import app.domain.AbdomenFlowContinuation
import app.domain.BodyFatSpectrumFlow
import app.domain.BodyFatSpectrumMapper
import app.domain.ChestFlowContinuation
import app.domain.DateRangeDisplayFlow
import app.domain.DateRangeDisplayUseCase
import app.domain.GetJacksonBodyFatOverSelectedDateRangeUseCase
import domain.GetJacksonBodyFatSpectrumOverSelectedDateRangeUseCase
import app.domain.GetJacksonDataEntryUseCase
import app.domain.GetNavyBodyFatOverSelectedDateRangeUseCase
import domain.GetNavyBodyFatSpectrumOverSelectedDateRangeUseCase
import app.domain.GetNavyDataEntryModelInvoke
import app.domain.HeightDisplayFlow
import app.domain.JacksonBodyFatContinuation
import app.domain.JacksonDataEntryContinuation
import app.domain.NavyBodyFatRangeInvoke
import app.domain.NavyDataEntryModelUseCase
import app.domain.NavyHeightFlowCollector
import app.domain.NavyHipsFlowCollector
import app.domain.NeckFlowSuspendLambda
import domain.SaveJacksonBodyFatUseCase
import app.domain.SaveNavyBodyFatUseCase
import app.domain.ThighFlowContinuation
import app.domain.TricepsFlowContinuation
import app.domain.WaistFlowSuspendLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repo.GenderRepo
import app.summary2.SummarySettingsRepo

/**
 * Builds the flows for the Navy and Jackson body fat screens. Save use cases and repos stay public
 * so the handlers can reach them.
 */
class EnterBodyFatViewModel(
    getNavyDataEntryModelUseCase: NavyDataEntryModelUseCase,
    getJacksonDataEntryUseCase: GetJacksonDataEntryUseCase,
    getNavyBodyFatOverSelectedDateRangeUseCase: GetNavyBodyFatOverSelectedDateRangeUseCase,
    getJacksonBodyFatOverSelectedDateRangeUseCase: GetJacksonBodyFatOverSelectedDateRangeUseCase,
    getDateRangeDisplayUseCase: DateRangeDisplayUseCase,
    getNavyBodyFatSpectrumOverSelectedDateRangeUseCase: GetNavyBodyFatSpectrumOverSelectedDateRangeUseCase,
    getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase: GetJacksonBodyFatSpectrumOverSelectedDateRangeUseCase,
    val saveNavyBodyFatUseCase: SaveNavyBodyFatUseCase,
    val saveJacksonBodyFatUseCase: SaveJacksonBodyFatUseCase,
    val dateSelectionRepo: DateSelectionRepo,
    genderRepo: GenderRepo,
    val summarySettingsRepo: SummarySettingsRepo,
) : ViewModel() {

    /**
     * Date range label shown for the current selection.
     */
    val dateRangeDisplay = DateRangeDisplayFlow(getDateRangeDisplayUseCase.dateRange, getDateRangeDisplayUseCase)

    val navyDataEntryModel = run {
        // Measurements without a value flow are replaced by a fallback flow.
        val hips = getNavyDataEntryModelUseCase.valueFlows.flowFor(MeasurementType.HIPS)
            ?: flow(NavyHipsFlowCollector(null))
        val waist = getNavyDataEntryModelUseCase.valueFlows.flowFor(MeasurementType.WAIST)
            ?: flow(WaistFlowSuspendLambda(null))
        val neck = getNavyDataEntryModelUseCase.valueFlows.flowFor(MeasurementType.NECK)
            ?: flow(NeckFlowSuspendLambda(null))
        val heightUseCase = getNavyDataEntryModelUseCase.heightUseCase
        // Height comes from measurementRepo rather than valueFlows, and it also falls back to a
        // fallback flow when no measurement exists.
        val height = heightUseCase.measurementRepo.measurementFor(MeasurementType.HEIGHT)
            ?.let { HeightDisplayFlow(it, heightUseCase) }
            ?: flow(NavyHeightFlowCollector(null))
        // combine emits nothing until every source flow has emitted once. The order of the flows
        // must match the parameter order of the transform.
        combine(height, hips, waist, neck, GetNavyDataEntryModelInvoke(getNavyDataEntryModelUseCase, null))
    }

    val jacksonDataEntryModel = run {
        // Same fallback pattern as the Navy model, over the four caliper sites.
        val chest = getJacksonDataEntryUseCase.valueFlows.flowFor(MeasurementType.CALIPER_CHEST)
            ?: flow(ChestFlowContinuation(null))
        val abdomen = getJacksonDataEntryUseCase.valueFlows.flowFor(MeasurementType.CALIPER_ABDOMEN)
            ?: flow(AbdomenFlowContinuation(null))
        val thigh = getJacksonDataEntryUseCase.valueFlows.flowFor(MeasurementType.CALIPER_THIGH)
            ?: flow(ThighFlowContinuation(null))
        val triceps = getJacksonDataEntryUseCase.valueFlows.flowFor(MeasurementType.CALIPER_TRICEPS)
            ?: flow(TricepsFlowContinuation(null))
        combine(chest, abdomen, thigh, triceps, JacksonDataEntryContinuation(getJacksonDataEntryUseCase, null))
    }

    /**
     * Pairs the latest body fat with the latest date range before converting.
     */
    val navyBodyFatOverSelectedRange = FlowConverters.convert(
        combine(
            getNavyBodyFatOverSelectedDateRangeUseCase.bodyFat,
            getNavyBodyFatOverSelectedDateRangeUseCase.dateRange,
            NavyBodyFatRangeInvoke(null)
        )
    )

    /**
     * Any gender other than MALE, and any other value, maps to false.
     */
    val isMale = genderRepo.gender.map { it == Gender.MALE }

    /**
     * Builds its own combine instead of reusing navyBodyFatOverSelectedRange, so each collector
     * subscribes to the sources separately.
     */
    val navyBodyFatSpectrum = run {
        val mapper = BodyFatSpectrumMapper(
            getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.spectrumSource,
            getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.spectrumSettings
        )
        val bodyFatUseCase = getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.bodyFatUseCase
        val bodyFat = FlowConverters.convert(
            combine(bodyFatUseCase.bodyFat, bodyFatUseCase.dateRange, NavyBodyFatRangeInvoke(null))
        )
        BodyFatSpectrumFlow(bodyFat, mapper)
    }

    /**
     * Same shape as the Navy flow, using the Jackson transform.
     */
    val jacksonBodyFatOverSelectedRange = FlowConverters.convert(
        combine(
            getJacksonBodyFatOverSelectedDateRangeUseCase.bodyFat,
            getJacksonBodyFatOverSelectedDateRangeUseCase.dateRange,
            JacksonBodyFatContinuation(null)
        )
    )

    /**
     * Mirrors navyBodyFatSpectrum with the Jackson sources. Keep the two in step when changing
     * either.
     */
    val jacksonBodyFatSpectrum = run {
        val mapper = BodyFatSpectrumMapper(
            getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.spectrumSource,
            getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.spectrumSettings
        )
        val bodyFatUseCase = getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.bodyFatUseCase
        val bodyFat = FlowConverters.convert(
            combine(bodyFatUseCase.bodyFat, bodyFatUseCase.dateRange, JacksonBodyFatContinuation(null))
        )
        BodyFatSpectrumFlow(bodyFat, mapper)
    }
}
