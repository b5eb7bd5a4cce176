/*
 * Holds three content lambdas, each wrapped once by m_2.O with its own key and false, so callers
 * reuse one value instead of building a new one on every call. BackHandler in HelpScreen.kt passes
 * lambdaScaffoldContent on, and its ScaffoldContentLambda calls HelpScreen with a modifier built
 * from the padding it receives.
 */
package help

import androidx.activity.m_2

import com.talsaria.solbero.R

import k0.h_2

import f0.n6_2

import androidx.compose.ui.platform.n2_2

import f0.d2_2

import x.v0_2

import r0.a_2

object HelpComposableSingletons {
    val lambdaSeparator: a_2 = m_2.O(-536928625, SeparatorLambda, false)
    val lambdaHelpTitle: a_2 = m_2.O(-274668559, HelpTitleLambda, false)

    val lambdaScaffoldContent: a_2 = m_2.O(-1863669932, ScaffoldContentLambda, false)

    object SeparatorLambda : (h_2, Int) -> Unit {
        override fun invoke(
            composer: h_2,
            changed: Int
        ) {
            // The C branch runs only when changed and 0b1011 equals 0b0010 and composer.i() is
            // true: changed 2 or 6 qualify, while 0 or 3 fall through to the d2_2.b call.
            if ((changed and 0b1011) == 0b0010 && composer.i()) {
                composer.C()
            } else {
                d2_2.b(n2_2.k(), null, null, 0L, composer, 48, 12)
            }

        }
    }
    object HelpTitleLambda : (h_2, Int) -> Unit {
        override fun invoke(
            composer: h_2,
            changed: Int
        ) {
            if ((changed and 0b1011) == 0b0010 && composer.i()) {
                composer.C()
            } else {
                // The text comes from R.string.help, and every other argument is null, zero or
                // false.
                n6_2.c(
                    b1.d_2.T(R.string.help, composer),
                    null,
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
                    0,
                    0,
                    65534
                )
            }
        }
    }

    object ScaffoldContentLambda : (v0_2, h_2, Int) -> Unit {
        override fun invoke(
            padding: v0_2,
            composer: h_2,
            changed: Int
        ) {
            var changed = changed
            if ((changed and 0b1110) == 0) {
                // The padding bits are filled only when the caller left them zero: 0b0100 when
                // H(padding) returns true, 0b0010 when it returns false.
                changed = changed or if (composer.H(padding)) 0b0100 else 0b0010
            }
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x5b) == 18 && composer.i()) {
                composer.C()
            } else {
                // Reached unless the masked value is 18. With changed 0x10 from the caller and H
                // false, dirty is 0x12, which masks to 18, so C runs instead. With H true, dirty
                // is 0x14, which masks to 0x10, so this call runs.
                HelpScreen(
                    bl.d0_2.S(w0.h_2.a_2.n, padding),
                    composer,
                    0
                )
            }
        }
    }



}
