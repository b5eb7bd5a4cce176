/*
 * Gives AuthContent the result of bl.d0_2.S applied to w0.h_2.a_2.n and padding.
 */
package app.signin

import k0.d0_2
import k0.h_2
import x.v0_2

class AuthContentLambda : (v0_2, h_2, Int) -> Unit {
    override fun invoke(
        padding: v0_2,
        composer: h_2,
        changed: Int
    ) {
        // Mark whether the padding argument changed since the last composition
        val changedFlags = if ((changed and 14) == 0) changed or (if (composer.H(padding)) 4 else 2) else changed
        // With changed 16 and composer.H(padding) false, the flags become 18 and pass the 91 mask
        // test; if it is true they become 20, which masks to 16, so AuthContent runs.
        if ((changedFlags and 91) == 18 &&  composer.i()) composer.C() else {
            val trace = d0_2.a_5
            w0.h_2.l
            AuthContent(bl.d0_2.S(w0.h_2.a_2.n, padding),  composer, 0, 0)
        }
    }
}
