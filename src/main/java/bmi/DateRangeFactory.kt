package bmi

import app.bmi.BmiCategory
import app.bmi.CategorizedBmi

/**
 * BMI bands (below 18.5, 18.5 to under 25, 25 to under 30, 30 and above) and the marker position
 * on the summary's BMI spectrum, whose colour stops sit at 0.24 (18.5) and 0.48 (25); 40 and above
 * sit at the end.
 */
object DateRangeFactory {
    fun categorize(bmi: Float): CategorizedBmi {
        val category = when {
            bmi < 18.5f -> BmiCategory.UNDERWEIGHT
            bmi < 25f -> BmiCategory.NORMAL
            bmi < 30f -> BmiCategory.OVERWEIGHT
            else -> BmiCategory.OBESE
        }
        val ratio = when {
            bmi <= 0f -> 0.0
            bmi < 18.5f -> bmi / 18.5 * 0.24
            bmi < 25f -> 0.24 + (bmi - 18.5) / 6.5 * 0.24
            else -> (0.48 + (bmi - 25.0) / 15.0 * 0.52).coerceAtMost(1.0)
        }
        return CategorizedBmi(category, ratio)
    }
}
