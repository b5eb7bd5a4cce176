/*
 * Text-change callback: casts the argument to String, clears the error flag through
 * SignUpScreen.setFlag, then stores the text.
 */
package app.signin

import androidx.compose.runtime.MutableState

class ClearFlagAndSetText(
    private val errorShown: MutableState<Boolean>,
    private val textState: MutableState<String>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val newValue = param as String
        SignUpScreen.setFlag(errorShown, false)
        textState.value = newValue
    }
}
