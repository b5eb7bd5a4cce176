/*
 * Passes AuthScreenComposables.AuthContentComposable and the composer to f3_2.a, and every
 * argument before them is null, false or zero.
 */
package app.signin

import f0.f3_2
import k0.d0_2
import k0.h_2

class AuthTopBarLambda : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        // changed 3 masks to 3, not 2, so f3_2.a runs.
        if ((((changed) and 11)  == 2) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            f3_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0, 0, 0, 0, 0, AuthScreenComposables.AuthContentComposable,  composer, 0, 12582912, 131071)
        }
    }
}
