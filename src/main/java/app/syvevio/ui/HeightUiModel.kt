/*
 * Represents a height either as one value with units or as separate feet and inches.
 */
package app.syvevio.ui

sealed class HeightUiModel {
    data class SingleValueHeight(val value: String, val units: String): HeightUiModel()

    data class HeightInFtAndIn(val feet: String, val inches: String): HeightUiModel()
}
