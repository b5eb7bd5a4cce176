/*
 * Closes the dialog by clearing the shared flag, then saves that total gain/loss stays hidden.
 */
package app.summary

import androidx.compose.runtime.MutableState
import app.repo.FirebaseRepo

class HideTrendOnDismiss(
    val visibleState: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
        FirebaseRepo.saveShowTotalGainLoss(false)
    }
}
