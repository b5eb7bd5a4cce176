/*
 * On every invocation, it writes true into the held boolean state.
 */
package app.goal.edit

import k0.k1_2

class SetFlagTrueOnDismiss(val flagState: k1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
