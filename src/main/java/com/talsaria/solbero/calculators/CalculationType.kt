package com.talsaria.solbero.calculators

import calculations.CalculatedValuesRepo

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
     * NONE yields an empty label; the when is exhaustive, so a new constant won't compile without
     * its own case.
     */
    fun getLabel(): String {
        return when (this) {
            BODY_FAT_NAVY -> CalculatedValuesRepo.bodyFatPercentageNavyString
            BODY_FAT_CALIPER -> CalculatedValuesRepo.bodyFatPercentageCaliperString
            BMI -> CalculatedValuesRepo.bmiString
            LEAN_BODY_MASS -> CalculatedValuesRepo.leanBodyMassString
            BODY_FAT_MASS -> CalculatedValuesRepo.bodyFatMassString
            WAIST_TO_HIPS -> CalculatedValuesRepo.waistToHipsString
            WAIST_TO_HEIGHT -> CalculatedValuesRepo.waistToHeightString
            NONE -> ""
        }
    }
}
