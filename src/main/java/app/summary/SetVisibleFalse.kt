/*
 * Callback object that clears the shared visibility flag, hiding whatever it controls.
 */
package app.summary

import androidx.compose.runtime.MutableState

class SetVisibleFalse(
    val visibleState: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }
}
