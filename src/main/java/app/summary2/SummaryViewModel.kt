/*
 * Owns a single Summarizer built from the injected repositories and cancels its coroutine scopes
 * when the view model is cleared.
 */
package app.summary2

import androidx.lifecycle.ViewModel
import app.solbero.sync.StateSource
import app.core.ResourceLoader
import app.repo.AuthRepository
import app.repo.DataFlowSource
import app.repo.MeasurementStore
import app.repo.StatisticsProvider
import app.repo.UserProfileSource
import kotlinx.coroutines.cancel

class SummaryViewModel(
    resourceLoader: ResourceLoader,
    userRepo: AuthRepository,
    calculatedValuesRepo: DataFlowSource,
    bodyFatMethodRepo: StatisticsProvider,
    measurementFlowRepo: MeasurementStore,
    dateSelectionRepo: StateSource,
    genderRepo: UserProfileSource,
    summarySettingsRepo: SummarySettingsRepo

) : ViewModel() {
    /**
     * The arguments are positional and in a different order from this constructor's parameters, so
     * any change must follow Summarizer's own parameter order.
     */
    val summarizer = Summarizer(
        calculatedValuesRepo,
        userRepo,
        bodyFatMethodRepo,
        resourceLoader,
        measurementFlowRepo,
        genderRepo,
        dateSelectionRepo,
        summarySettingsRepo
    )

    /**
     * A cancelled scope cannot launch new work, so the summarizer cannot be used again after this
     * runs.
     */
    override fun onCleared() {
        summarizer.ioScope.cancel()
        summarizer.mainScope.cancel()
    }
}
