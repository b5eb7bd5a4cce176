package app.syvevio.ui

import util.toDisplayString

/**
 * The latest height for the edit fields: feet and inches when it is stored in inches (the unit
 * label [inchLabel]), otherwise one value with its units.
 */
fun SyveVioUiModel.toHeightDisplayModel(inchLabel: String): HeightUiModel =
    if (units == inchLabel) {
        val totalInches = firstValue
        val feet = (totalInches / 12).toInt()
        HeightUiModel.HeightInFtAndIn(feet.toString(), (totalInches - feet * 12).toDisplayString())
    } else {
        HeightUiModel.SingleValueHeight(firstValue.toDisplayString(), units)
    }
