/*
 * Holds the display values of one summary entry drawn as a spectrum bar. equals and hashCode are
 * written by hand so that items whose gradient arrays hold the same control points count as equal.
 */
package app.summary2

import androidx.compose.ui.graphics.Color

data class SpectrumUiItem(
    val name:String,
    val latestValue:String,
    val change:String,
    val spectrumRatio: Double,
    val classification:String,
    val gradientControlPoints: Array<Pair<Float, Color>> = SpectrumGradients.defaultGradient
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpectrumUiItem

        if (name != other.name) return false
        if (latestValue != other.latestValue) return false
        if (change != other.change) return false
        if (spectrumRatio != other.spectrumRatio) return false
        if (classification != other.classification) return false
        if (!gradientControlPoints.contentEquals(other.gradientControlPoints)) return false

        return true
    }

    /**
     * hashCode must agree with equals, so the array goes through contentHashCode; two items with
     * equal gradient points in separate arrays then hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + latestValue.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + spectrumRatio.hashCode()
        result = 31 * result + classification.hashCode()
        result = 31 * result + gradientControlPoints.contentHashCode()
        return result
    }
}
