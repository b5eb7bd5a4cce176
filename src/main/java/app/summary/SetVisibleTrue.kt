/*
 * Callback object that sets the shared visibility flag, showing whatever it controls.
 */
package app.summary

import androidx.compose.runtime.MutableState

class SetVisibleTrue(
    val visibleState: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
    }
}
