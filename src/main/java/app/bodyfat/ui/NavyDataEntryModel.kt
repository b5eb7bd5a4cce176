/*
 * Immutable Navy entry values: a male flag, display height, and hip, waist and neck readings with
 * units.
 */
package app.bodyfat.ui

import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.ValueWithUnits

data class NavyDataEntryModel(
    val isMale: Boolean,
    val height: HeightUiModel,
    val hips: ValueWithUnits,
    val waist: ValueWithUnits,
    val neck: ValueWithUnits
)
