package app.affiliate.ui

import androidx.compose.runtime.Composer
import com.talsaria.solbero.R
import f0.n6_2
import k0.d0_2
import kotlin.jvm.internal.Lambda

/**
 * Three-parameter composable body that reads the composer from p2 and flags from p3, leaving p1
 * unused. Unless skipped, it passes R.string.string_ok through b1.d_2.T into n6_2.c's first
 * argument.
 */
object OkButtonLambda : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        // Skip when nothing changed and recomposition may be skipped
        if ((p3 as Number).toInt() and 81 == 16 && composer.skipping) {
            // With p3 = 80 the mask gives 80, not 16, so the else branch runs regardless of
            // composer.skipping.
            composer.skipToGroupEnd()
        } else {
            d0_2.a_5
            n6_2.c(
                b1.d_2.T(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, null, composer, 0, 0, 65534,
            )
        }
        return Unit
    }
}
