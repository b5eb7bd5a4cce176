/*
 * Callable with the composable (Composer, Int) shape that shows the height and weight inputs for a
 * given chart state, wiring their save action to a SaveBmiDataHandler. That handler is built from
 * the view model, the analytics logger and the shared saving flag.
 */
package app.bmi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.HeightUiModel
import app.core.AnalyticsLogger

class BmiContentComposable(
    private val height: HeightUiModel,
    private val state: SyveVioUiModel,
    private val viewModel: EnterBmiViewModel,
    private val analytics: AnalyticsLogger,
    private val isSavingFlag: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(innerPadding: Composer, savedStateHandle: Int) {
        // A fresh handler is built on every invoke, so it holds whatever view model, logger and
        // flag this instance was given.
        val onSaveCallback = SaveBmiDataHandler(viewModel, analytics, isSavingFlag)
        showHeightWeightInputs(height, state, onSaveCallback)
    }
}
