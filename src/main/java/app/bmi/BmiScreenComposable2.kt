/*
 * Callable with the composable (Composer, Int) shape that renders BmiScreen with the stored
 * modifier, view model and analytics logger.
 */
package app.bmi

import androidx.compose.runtime.Composer
import app.core.AnalyticsLogger

class BmiScreenComposable2(
    private val modifier: w0.h_2,
    private val viewModel: EnterBmiViewModel,
    private val onBack: () -> Unit,
    private val analytics: AnalyticsLogger
) : (Composer, Int) -> Unit {
    override fun invoke(enterBmiFragmentRef: Composer, savedStateHandle: Int) {
        // onBack is passed as saveAndDismiss, so dismissing the screen runs the caller's back
        // action.
        BmiScreen(
            modifier = modifier,
            viewModel = viewModel,
            saveAndDismiss = onBack,
            analytics = analytics
        )
    }
}
