/*
 * Casts its argument to String and stores it as the error text.
 */
package app.signin

import androidx.compose.runtime.MutableState

class TextStateSetter2(private val errorState: MutableState<String>) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        errorState.value = param as String
    }
}
