/*
 * Every call writes !value into state, so with value true each call stores false, whatever state
 * already holds.
 */
package app.signin

import k0.k1_2

class ToggleBooleanAction(private val state: k1_2<Boolean>,
                         private val value: Boolean) : (Int) -> Unit {
    override fun invoke(it: Int) {
        state.setValue(!value)
    }
}
