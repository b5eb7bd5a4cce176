package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors

/**
 * Define default values used by the theme.
 */
object AppThemeDefaults {

    val lightScheme = lightColors(
        primary = ColorPalette.primaryBlue,
        primaryVariant = ColorPalette.primaryBlueLight,
        secondary = ColorPalette.secondaryRed,
        onSecondary = Color.White
    )

    /**
     * The arguments are positional, so their order must match Colors' parameters. 0xFF121212 is
     * passed twice.
     */
    val darkScheme = Colors(
        ColorPalette.darkPrimaryBlue,
        ColorPalette.darkPrimaryBlueVariant,
        ColorPalette.darkSecondaryRed,
        ColorPalette.darkSecondaryRed,
        Color(0xFF121212),
        Color(0xFF121212),
        Color(0xFFCF6679),
        Color.Black,
        Color.Black,
        Color.White,
        Color.White,
        Color.Black,
        false
    )

    /**
     * Define the app theme to be used throughout the app.
     *
     * @param darkTheme true if dark mode is to be used.
     * @param content used to declare the theme's content.
     */
    @Composable
    fun AppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit,
    ) {
        // The tints are plain vars, not Compose state. A composable reading them sees the new pair
        // only when it next recomposes.
        if (darkTheme) {
            ColorPalette.lightTint = Color(0xFFBB86FC)
            ColorPalette.darkTint = Color(0xFF4FCD84)
        } else {
            // These light-mode values are the same as ColorPalette's initial tints.
            ColorPalette.lightTint = Color(0xFF7C2CE4)
            ColorPalette.darkTint = Color(0xFF2ECC71)
        }
        MaterialTheme(
            colors = if (darkTheme) darkScheme else lightScheme,
            typography = DefaultTextDefaults.typography,
            shapes = DefaultSpacing.spacing,
            content = content
        )
    }
}
