/*
 * Passes its argument, cast to Boolean, to setFlag with the loading state.
 */
package app.signin

import androidx.compose.runtime.MutableState

class LoadingStateSetter(private val loadingState: MutableState<Boolean>) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        setFlag(loadingState, param as Boolean)
    }
}
