package app.summary2

import androidx.compose.ui.graphics.Color

/**
 * Stops run from fraction 0 to 1 in ascending order. The arrays are shared by every item that uses
 * them, so they must not be edited in place.
 */
object SpectrumGradients {

    // Default gradient for items created without one
    val defaultGradient = arrayOf(
        0.0f to Color.Blue,
        0.24f to Color.Green,
        0.48f to Color.Yellow,
        1f to Color.Red
    )

    // Gradient for male users
    val maleGradient = arrayOf(
        0f to Color.Green,
        0.37f to Color.Yellow,
        1f to Color.Red
    )

    // Gradient for non-male users
    val femaleGradient = arrayOf(
        0f to Color.Green,
        0.6f to Color.Yellow,
        1f to Color.Red
    )
}
