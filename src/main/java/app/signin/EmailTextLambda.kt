/*
 * Makes the same call as EmailLabelLambda: R.string.email goes through d_2.T into n6_2.c as the
 * first argument.
 */
package app.signin

import b1.d_2
import com.talsaria.solbero.R
import f0.n6_2
import k0.d0_2
import k0.h_2

class EmailTextLambda : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        // changed 10 masks with 11 to 10, not 2, so n6_2.c runs.
        if ((((changed) and 11)  == 2) &&  composer.i())  composer.C() else {
            val trace = d0_2.a_5
            n6_2.c(d_2.T(R.string.email,  composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null,  composer, 0, 0, 65534)
        }
    }
}
