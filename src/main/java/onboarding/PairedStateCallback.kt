package onboarding

import k0.k1_2

class PairedStateCallback(
    val onValuesChanged: Function2<String, String, Unit>, val firstValue: k1_2<String>,
    val secondValue: k1_2<String>
) : Function0<Unit> {

    /**
     * Both values are read when the callback is invoked, not when it is constructed.
     */
    override operator fun invoke() {
        this.onValuesChanged.invoke(firstValue.value, secondValue.value)
    }
}
