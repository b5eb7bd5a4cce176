/*
 * Exposes the body-fat entry screen's state as flows: Navy and Jackson data-entry models, each
 * method's body fat over the selected date range with its spectrum, a male flag, and the
 * date-range label. Each entry model combines four measurement flows. It therefore emits only
 * after all four have emitted once, and again whenever any of them changes. The handlers in this
 * package write back through the public dateSelectionRepo and summarySettingsRepo, and the save
 * use cases are exposed for callers.
 */
package app.bodyfat.ui

import androidx.lifecycle.ViewModel
import app.core.ResourceLoader
import app.meltato.Gender
import app.meltato.MeasurementType
import app.repo.MeasurementStore
import app.repo.UserProfileSource
import app.solbero.sync.StateSource
import app.domain.BodyFatSpectrumFlow
import app.domain.BodyFatSpectrumMapper
import app.domain.DateRangeDisplayFlow
import app.domain.GetDateRangeDisplayUseCase
import app.domain.GetJacksonBodyFatOverSelectedDateRangeUseCase
import app.domain.GetJacksonDataEntryUseCase
import app.domain.GetNavyBodyFatOverSelectedDateRangeUseCase
import app.domain.GetNavyDataEntryModelInvoke
import app.domain.HeightDisplayFlow
import app.domain.NavyBodyFatRangeInvoke
import app.domain.GetNavyDataEntryModelUseCase
import app.domain.SaveJacksonBodyFatUseCase
import app.domain.SaveNavyBodyFatUseCase
import app.domain.jacksonDataEntryContinuation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.summary2.SummarySettingsRepo

/**
 * Only the save use cases and the two repositories are kept as properties; every other constructor
 * argument is read once, while the flows below are built.
 */
class EnterBodyFatViewModel(
    getNavyDataEntryModelUseCase: GetNavyDataEntryModelUseCase,
    getJacksonDataEntryUseCase: GetJacksonDataEntryUseCase,
    getNavyBodyFatOverSelectedDateRangeUseCase: GetNavyBodyFatOverSelectedDateRangeUseCase,
    getJacksonBodyFatOverSelectedDateRangeUseCase: GetJacksonBodyFatOverSelectedDateRangeUseCase,
    getDateRangeDisplayUseCase: GetDateRangeDisplayUseCase,
    measurementStore: MeasurementStore,
    resourceLoader: ResourceLoader,
    val saveNavyBodyFatUseCase: SaveNavyBodyFatUseCase,
    val saveJacksonBodyFatUseCase: SaveJacksonBodyFatUseCase,
    val dateSelectionRepo: StateSource,
    genderRepo: UserProfileSource,
    val summarySettingsRepo: SummarySettingsRepo,
) : ViewModel() {

    /**
     * The label is built from the use case's own dateSelectionFlow, not from dateSelectionRepo.
     */
    val dateRangeDisplay = DateRangeDisplayFlow(getDateRangeDisplayUseCase.dateSelectionFlow, getDateRangeDisplayUseCase)

    /**
     * Navy readings come from the use case's measurementFlowRepo, not from the injected
     * measurementStore that supplies the caliper readings.
     */
    val navyDataEntryModel = run {
        // Measurements without a value flow are replaced by a flow of null.
        val store = getNavyDataEntryModelUseCase.measurementFlowRepo
        val hips = store.measurementFor(MeasurementType.HIPS)
        val waist = store.measurementFor(MeasurementType.WAIST)
        val neck = store.measurementFor(MeasurementType.NECK)
        // Height is wrapped with the use case's height display use case before it is combined, so
        // its emissions reach the model already converted for display.
        val height = HeightDisplayFlow(store.measurementFor(MeasurementType.HEIGHT), getNavyDataEntryModelUseCase.getHeightDisplayUseCase)
        // The combine order height, hips, waist, neck matches the lambda parameters, and a new
        // GetNavyDataEntryModelInvoke is built and called on each emission.
        combine(height, hips, waist, neck) { h, hi, w, n ->
            GetNavyDataEntryModelInvoke(h, hi, w, n, getNavyDataEntryModelUseCase)()
        }
    }

    val jacksonDataEntryModel = run {
        // Caliper readings also fall back to a flow of null through measurementFor, so combine is
        // never blocked by a missing flow.
        val chest = measurementStore.measurementFor(MeasurementType.CALIPER_CHEST)
        val abdomen = measurementStore.measurementFor(MeasurementType.CALIPER_ABDOMEN)
        val thigh = measurementStore.measurementFor(MeasurementType.CALIPER_THIGH)
        val triceps = measurementStore.measurementFor(MeasurementType.CALIPER_TRICEPS)
        // The four readings are passed to the continuation by position in this order, so
        // reordering them here swaps the caliper sites.
        combine(chest, abdomen, thigh, triceps) { c, a, th, tr ->
            getJacksonDataEntryUseCase.jacksonDataEntryContinuation(c, a, th, tr)
        }
    }

    /**
     * This recomputes whenever either the calculated values or the date selection emits, once both
     * have emitted at least once.
     */
    val navyBodyFatOverSelectedRange = combine(
        getNavyBodyFatOverSelectedDateRangeUseCase.calculatedValues,
        getNavyBodyFatOverSelectedDateRangeUseCase.dateSelection
    ) { c, d -> NavyBodyFatRangeInvoke(c, d)() }

    /**
     * True only for Gender.MALE; any other emitted value gives false.
     */
    val isMale = genderRepo.genderFlow.map { it == Gender.MALE }

    /**
     * The spectrum follows the Navy range flow, and the mapper is given genderRepo and
     * resourceLoader.
     */
    val navyBodyFatSpectrum =
        BodyFatSpectrumFlow(navyBodyFatOverSelectedRange, BodyFatSpectrumMapper(genderRepo, resourceLoader))

    /**
     * Same shape as the Navy flow, over the caliper calculation.
     */
    val jacksonBodyFatOverSelectedRange = combine(
        getJacksonBodyFatOverSelectedDateRangeUseCase.calculatedBodyFatValues,
        getJacksonBodyFatOverSelectedDateRangeUseCase.dateSelection
    ) { c, d -> NavyBodyFatRangeInvoke(c, d)() }

    /**
     * The Jackson spectrum gets its own mapper instance, built from the same two repositories as
     * the Navy one.
     */
    val jacksonBodyFatSpectrum =
        BodyFatSpectrumFlow(jacksonBodyFatOverSelectedRange, BodyFatSpectrumMapper(genderRepo, resourceLoader))
}

/** The store's flow of one measurement, or a flow of null when the store has none. */
private fun MeasurementStore.measurementFor(type: MeasurementType) =
    getMeasurementFlow(type) ?: flowOf(null)
