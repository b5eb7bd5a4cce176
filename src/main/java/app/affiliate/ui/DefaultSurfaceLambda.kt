/*
 * Two-parameter composable body that, unless skipped, calls d2_2.b with n2_2.k() first and the
 * composer, passing 48 and 12 as the last two arguments.
 */
package app.affiliate.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.n2_2
import f0.d2_2
import k0.d0_2
import kotlin.jvm.internal.Lambda

object DefaultSurfaceLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Skip when nothing changed and recomposition may be skipped
        if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
            // With p2 = 10 the mask gives 10, not 2, so the call runs even while the composer is
            // skipping.
            composer.skipToGroupEnd()
        } else {
            val it = d0_2.a_5
            d2_2.b(n2_2.k(), null, null, 0L, composer, 48, 12)
        }
        return Unit
    }
}
