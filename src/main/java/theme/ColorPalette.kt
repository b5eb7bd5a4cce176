package theme

import androidx.compose.ui.graphics.Color

/**
 * Colors used by the app theme.
 */
object ColorPalette {

    val primaryBlue = Color(0xFF2196F3)
    val primaryBlueDark = Color(0xFF1976D2)
    val primaryBlueLight = Color(0xFFBBDEFB)
    val secondaryRed = Color(0xFFF44336)
    val infoBlue = Color(0xFF2196F3)
    val successGreen = Color(0xFF4CAF50)
    val brightGreen = Color(0xFF1AB700)

    // Tint colors, replaced by AppTheme depending on light or dark mode
    var lightTint = Color(0xFF7C2CE4)
    /**
     * Both tints are plain mutable globals, so readers get whatever AppTheme last assigned. The
     * starting values equal AppTheme's light-mode pair.
     */
    var darkTint = Color(0xFF2ECC71)

    val neutralGray = Color(0xFFC7C7C7)

    // Colors of the dark theme
    val darkPrimaryBlue = Color(0xFF81D4FA)
    val darkPrimaryBlueVariant = Color(0xFF0288D1)
    val darkSecondaryRed = Color(0xFFEF9A9A)
}
