/*
 * Passes its argument, cast to Boolean, to AuthScreenKt.setFlag along with the busy state.
 */
package app.signin

import androidx.compose.runtime.MutableState

class LoadingStateUpdater(
    private val busyState: MutableState<Boolean>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        AuthScreenKt.setFlag(busyState, param as Boolean)
    }
}
