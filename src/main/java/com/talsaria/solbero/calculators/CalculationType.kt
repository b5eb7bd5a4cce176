/*
 * Lists the body measurements the calculators produce and maps each one to its display label.
 */
package com.talsaria.solbero.calculators

import conversions.LiveDataConverters

enum class CalculationType {
    BODY_FAT_NAVY,
    BODY_FAT_CALIPER,
    BMI,
    LEAN_BODY_MASS,
    BODY_FAT_MASS,
    WAIST_TO_HIPS,
    WAIST_TO_HEIGHT,
    NONE;

    /**
     * Labels are read from shared strings in LiveDataConverters each time rather than stored on
     * each constant.
     */
    fun getLabel(): String {
        return when (this) {
            BODY_FAT_NAVY -> LiveDataConverters.bodyFatPercentageNavyString
            BODY_FAT_CALIPER -> LiveDataConverters.bodyFatPercentageCaliperString
            BMI -> LiveDataConverters.bmiString
            LEAN_BODY_MASS -> LiveDataConverters.leanBodyMassString
            BODY_FAT_MASS -> LiveDataConverters.bodyFatMassString
            WAIST_TO_HIPS -> LiveDataConverters.waistToHipsString
            WAIST_TO_HEIGHT -> LiveDataConverters.waistToHeightString
            // NONE has no label, so callers get an empty string.
            NONE -> ""
        }
    }
}
