/*
 * Each invocation sets the wrapped boolean state to true.
 */
package app.goal.edit

import k0.k1_2

class SetFlagTrueOnClick(val flagState: k1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
