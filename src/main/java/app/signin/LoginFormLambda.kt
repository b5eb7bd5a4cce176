/*
 * Calls ForgotPasswordDialog with true, a NoOpAction, a NoOpStringAction and the composer, so both
 * of its callbacks do nothing.
 */
package app.signin

import k0.d0_2
import k0.h_2

class LoginFormLambda : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        if ((((changed) and 11)  == 2) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            ForgotPasswordDialog(true,
                NoOpAction(), NoOpStringAction(),  composer, 438)
        }
    }
}
