/*
 * Save action for the height and weight inputs. It starts SaveBmiCoroutine in the view model's
 * scope with a timestamp taken at the call, then clears the saving flag and logs an analytics
 * event with no parameters.
 */
package app.bmi

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.syvevio.ui.HeightUiModel
import app.core.AnalyticsLogger
import kotlinx.coroutines.launch
import java.util.Date

class SaveBmiDataHandler(
    private val viewModel: EnterBmiViewModel,
    private val analytics: AnalyticsLogger,
    private val isSavingFlag: MutableState<Boolean>
) : (HeightUiModel, String) -> Unit {
    override fun invoke(height: HeightUiModel, weight: String) {
        val now = Date().time

        viewModel.viewModelScope.launch { SaveBmiCoroutine(viewModel, height, weight, now).run() }

        // The flag is cleared and the event logged right after launch, before the save has
        // finished, so neither confirms that the write succeeded.
        isSavingFlag.value = false
        analytics.logEvent("bmi_screen_data_saved", NoOpScreenEventLogger)
    }
}
