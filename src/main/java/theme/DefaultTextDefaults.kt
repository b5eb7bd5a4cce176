package theme

import androidx.compose.ui.unit.sp

import c2.f_2
import c2.o_2

import f0.q6_2

import x1.x_2

/**
 * Define the default typography that is used in the app.
 */
object DefaultTextDefaults {
    /**
     * Only body1 is set, at 16.sp. Every other style keeps q6_2's default values.
     */
    val typography = q6_2(
        body1 = x_2(
            fontSize = 16.sp,
            fontWeight = o_2.q,
            fontFamily = f_2.n
        )
    )
}
