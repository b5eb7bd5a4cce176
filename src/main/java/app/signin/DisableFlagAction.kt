/*
 * Sets the wrapped Boolean state to false each time it is invoked.
 */
package app.signin

import androidx.compose.runtime.MutableState

class DisableFlagAction(
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }
}
