package theme

import androidx.compose.ui.unit.dp

import c0.g_2
import f0.r3_2

/**
 * Shapes used by the app theme.
 */
object DefaultSpacing {
    /**
     * Small and medium share the same 4.dp value, and large gets 0.dp.
     */
    val spacing = r3_2(
        small = g_2.a(4.dp),
        medium = g_2.a(4.dp),
        large = g_2.a(0.dp)
    )
}
