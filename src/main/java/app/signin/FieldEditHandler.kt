/*
 * On each edit, clears the error flag through SignUpScreen.setFlag with false and stores the new
 * String in the text state.
 */
package app.signin

import androidx.compose.runtime.MutableState

class FieldEditHandler(
    private val errorShown: MutableState<Boolean>,
    private val textState: MutableState<String>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val newValue = param as String
        SignUpScreen.setFlag(errorShown, false)
        textState.value = newValue
    }
}
