/*
 * Writes each received string into the wrapped text state, replacing its value.
 */
package app.signin

import androidx.compose.runtime.MutableState

class TextStateSetter(
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
    }
}
