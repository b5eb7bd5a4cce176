/*
 * Composes the text of an authentication button, using the create-account string when
 * isCreateAccount is true and the sign-in title otherwise. The rowScope argument is never read.
 */
package app.signin

import com.talsaria.solbero.R

import f0.n6_2

import kotlin.jvm.internal.Lambda

import x.c1_2

class AuthButtonLabel(val isCreateAccount: Boolean) : Lambda<Unit>(3),
    (c1_2, k0.h_2, Int) -> Unit {
    override fun invoke(rowScope: c1_2, composer: k0.h_2, changed: Int) {
        // this is the label of the sign-in/sign-up button
        if (changed and 0x51 == 16 && composer.i()) {
            composer.C()
        } else {
            if (isCreateAccount) {
                composer.u(-1204561989) // create account button
                // Both branches make the same n6_2.c call with flags 48, 0 and 65532 and differ
                // only in the string resource. Each branch pairs its composer.u key with a
                // composer.G call.
                n6_2.c(
                    b1.d_2.T(R.string.create_account, composer),
                    bl.d0_2.T(w0.h_2.a_2.n, 8.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    65532
                )
                composer.G()
            } else {
                composer.u(-1204561755) // sign in button
                n6_2.c(
                    b1.d_2.T(R.string.title_activity_sign_in, composer),
                    bl.d0_2.T(w0.h_2.a_2.n, 8.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    65532
                )
                composer.G()
            }
        }
    }

}
