/*
 * Immutable caliper entry values: a male flag plus four site readings with units.
 */
package app.bodyfat.ui

import app.syvevio.ui.ValueWithUnits

data class JacksonDataEntryModel(
    val isMale: Boolean,
    val chest: ValueWithUnits,
    val abdomen: ValueWithUnits,
    val thigh: ValueWithUnits,
    val triceps: ValueWithUnits
)
