/*
 * Stores the argument as the new email and empties the password, so each email change clears it.
 */
package app.signin

import androidx.compose.runtime.MutableState

class SetTextAndClearPassword(
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        emailState.value = param as String
        passwordState.value = ""
    }
}
