/*
 * Casts its argument to Boolean and stores it in the held state.
 */
package app.signin

import androidx.compose.runtime.MutableState

class BooleanStateSetter(private val state: MutableState<Boolean>) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        state.value = param as Boolean
    }
}
