/*
 * On every change, stores the edited email after al.q_2.R0 and toString, and clears the password
 * state.
 */
package app.signin

import k0.k1_2

/**
 * Email change handler.
 */
class EmailChangeHandler(private val emailState: k1_2<String>,
                        private val passwordState: k1_2<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        emailState.setValue(al.q_2.R0(it).toString())
        passwordState.setValue("")
    }
}
