/*
 * Immutable step-2 values; defaults seed the birth-year and height pickers.
 */
package onboarding

data class Step2State(
    val birthYear: Int = 1980,
    val isMetric: Boolean = true,
    val heightCm: Int = 168,
    val heightFt: Int = 5,
    val heightIn: Int = 8
)
