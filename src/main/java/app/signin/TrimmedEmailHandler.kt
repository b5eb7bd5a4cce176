/*
 * Trims surrounding whitespace from the new email before storing it, so "  x  " becomes "x", and
 * empties the password on each change.
 */
package app.signin

import androidx.compose.runtime.MutableState

class TrimmedEmailHandler(
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val newValue = (param as String).trim()
        emailState.value = newValue
        passwordState.value = ""
    }
}
