/*
 * Sets the wrapped Boolean state to true each time it is invoked.
 */
package app.signin

import androidx.compose.runtime.MutableState

class EnableFlagAction(
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
    }
}
