/*
 * Pairs a BMI category with its ratio as a value type.
 */
package app.bmi

data class CategorizedBmi(
    val bmiCategory: BmiCategory,
    val ratio: Double
)
