/*
 * Two-parameter composable body that, unless skipped, calls d2_2.b with bl.d0_2.E() first and the
 * R.string.info_title value from b1.d_2.T second, passing 0 and 12 as the last two arguments.
 */
package app.affiliate.ui

import androidx.compose.runtime.Composer
import com.talsaria.solbero.R
import f0.d2_2
import k0.d0_2
import kotlin.jvm.internal.Lambda

object InfoTitleLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Skip when nothing changed and recomposition may be skipped
        if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            d0_2.a_5
            d2_2.b(bl.d0_2.E(), b1.d_2.T(R.string.info_title, composer), null, 0L, composer, 0, 12)
        }
        return Unit
    }
}
