package app.affiliate.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the info dialog by clearing its visibility state.
 */
class AffiliateAdDismissAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Setting the shared state to false hides the dialog on the next recomposition.
     */
    override fun invoke() {
        visibleState.value = false
    }
}
