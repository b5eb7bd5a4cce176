/*
 * Draws the icon for the password visibility toggle from the shared Boolean state. When the state
 * is true it uses ic_baseline_visibility_24 with the description "Show password", and otherwise
 * ic_baseline_visibility_off_24 with "Hide password". Each branch pairs its own composer.u key
 * with composer.G.
 */
package app.signin

import com.talsaria.solbero.R

import f0.d2_2

import k0.k1_2
import kotlin.jvm.internal.Lambda

class VisibilityToggleIcon(val visibleState: k1_2<Boolean>) : Lambda<Unit>(2),
    (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, so only changed values whose kept bits equal 2 reach
        // composer.C().
        if(changed and 0xb == 2 && composer.i()) {
            composer.C()
        } else {
            if (visibleState.value) {
                composer.u(-1851325519) // password shown
                d2_2.a(
                    bl.d0_2.Y(R.drawable.ic_baseline_visibility_24, composer),
                    "Show password",
                    null,
                    0L,
                    composer,
                    56,
                    12
                )
                composer.G()
            } else {
                composer.u(-1851325271) // password hidden
                d2_2.a(
                    bl.d0_2.Y(R.drawable.ic_baseline_visibility_off_24, composer),
                    "Hide password",
                    null,
                    0L,
                    composer,
                    56,
                    12
                )
                composer.G()
            }
        }


    }

}
