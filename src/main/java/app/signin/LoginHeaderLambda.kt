/*
 * Calls AuthScreen with a new NoOpAnalyticsLogger and null, the same call LoginScreenLambda makes,
 * after the 11 mask check.
 */
package app.signin

import app.core.NoOpAnalyticsLogger
import k0.d0_2
import k0.h_2

class LoginHeaderLambda : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        if ((((changed) and 11)  == 2) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            AuthScreen(NoOpAnalyticsLogger(), null,  composer, 0, 2)
        }
    }
}
