package theme

import androidx.compose.ui.unit.sp

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Define the default typography that is used in the app.
 */
object DefaultTextDefaults {
    /**
     * Only body1 is set, at 16.sp. Every other style keeps Typography's default values.
     */
    val typography = Typography(
        body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default
        )
    )
}
