/*
 * Callable with the composable (Composer, Int) shape that wraps the BMI inputs in another layer.
 */
package app.bmi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.HeightUiModel
import app.core.AnalyticsLogger

class BmiScaffoldComposable(
    private val height: HeightUiModel,
    private val state: SyveVioUiModel,
    private val viewModel: EnterBmiViewModel,
    private val analytics: AnalyticsLogger,
    private val isSavingFlag: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(innerPadding: Composer, savedStateHandle: Int) {
        // Passes a BmiContentComposable, built from the same five values, as the content argument
        // of bl.d0_2.j.
        bl.d0_2.j(
            content = BmiContentComposable(height, state, viewModel, analytics, isSavingFlag)
        )
    }
}
