/*
 * Turns entered caliper data into a save launched in the view model's scope. The analytics event
 * is logged right after the launch, without waiting for the save to finish.
 */
package app.bodyfat.ui

import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import kotlinx.coroutines.launch

class JacksonSaveHandler(
    private val analytics: AnalyticsLogger,
    private val viewModel: EnterBodyFatViewModel,
) : (JacksonDataEntryModel) -> Unit {
    override fun invoke(data: JacksonDataEntryModel) {
        viewModel.viewModelScope.launch { viewModel.saveJackson(data) }
        analytics.logEvent("bodyfat_screen_jackson_data_saved", NoOpJacksonLogger)
    }
}
