/*
 * Callback that sets the given Compose state flag to false.
 */
package app.bmi

import androidx.compose.runtime.MutableState

class HideFlagSetter(private val hideFlag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        hideFlag.value = false
    }
}
