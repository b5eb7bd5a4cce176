/*
 * Callback that sets the given Compose state flag to true.
 */
package app.bmi

import androidx.compose.runtime.MutableState

class ShowFlagSetter(private val showFlag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showFlag.value = true
    }
}
