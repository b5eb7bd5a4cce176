/*
 * Zero-argument callback that reads both states when invoked and passes their current values, in
 * order, to onValuesChanged.
 */
package onboarding

import androidx.compose.runtime.MutableState

class PairedStateCallback(
    val onValuesChanged: Function2<String, String, Unit>, val firstValue: MutableState<String>,
    val secondValue: MutableState<String>
) : Function0<Unit> {

    override operator fun invoke() {
        this.onValuesChanged.invoke(firstValue.value, secondValue.value)
    }
}
