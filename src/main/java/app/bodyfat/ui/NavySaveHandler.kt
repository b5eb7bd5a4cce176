/*
 * Works like the caliper save handler, but for Navy data. It launches saveNavy in the view model's
 * scope and logs the event without waiting for it to finish.
 */
package app.bodyfat.ui

import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import kotlinx.coroutines.launch

class NavySaveHandler(
    private val analytics: AnalyticsLogger,
    private val viewModel: EnterBodyFatViewModel,
) : (NavyDataEntryModel) -> Unit {
    override fun invoke(data: NavyDataEntryModel) {
        viewModel.viewModelScope.launch { viewModel.saveNavy(data) }
        analytics.logEvent("bodyfat_screen_navy_data_saved", NoOpEventLogger)
    }
}
