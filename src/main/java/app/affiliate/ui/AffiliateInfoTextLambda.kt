/*
 * Two-parameter composable body that, unless the call is skipped, resolves
 * R.string.affiliate_info_text through b1.d_2.T with the composer and passes the result as the
 * first argument to n6_2.c.
 */
package app.affiliate.ui

import androidx.compose.runtime.Composer
import com.talsaria.solbero.R
import f0.n6_2
import k0.d0_2
import kotlin.jvm.internal.Lambda

object AffiliateInfoTextLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Skip when nothing changed and recomposition may be skipped
        if ((p2 as Number).toInt() and 11 == 2 && composer.skipping) {
            // This branch runs when p2 and 11 equals 2 (for example p2 = 2) and the composer is
            // skipping. With p2 = 3 the mask gives 3, so the else branch runs.
            composer.skipToGroupEnd()
        } else {
            d0_2.a_5
            n6_2.c(
                b1.d_2.T(R.string.affiliate_info_text, composer), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534,
            )
        }
        return Unit
    }
}
