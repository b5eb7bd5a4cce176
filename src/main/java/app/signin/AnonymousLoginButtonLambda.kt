/*
 * Passes R.string.login_anonymously through d_2.T and gives the result to n6_2.c as its first
 * argument.
 */
package app.signin

import b1.d_2
import com.talsaria.solbero.R
import f0.n6_2
import k0.d0_2
import k0.h_2
import x.c1_2

class AnonymousLoginButtonLambda : (c1_2, h_2, Int) -> Unit {
    override fun invoke(
        scope: c1_2,
        composer: h_2,
        changed: Int
    ) {
        // If changed is 18, it masks with 81 to 16, so only composer.C() runs when composer.i() is
        // true.
        if ((((changed) and 81)  == 16) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            n6_2.c(d_2.T(R.string.login_anonymously,  composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null,  composer, 0, 0, 65534)
        }
    }
}
