/*
 * Three outcomes of a calculation: projected with a date, succeeded with an optional date, or
 * unknown.
 */
package app.calculation.model

sealed class CalculationStatus {
    data class Projected(val projectionDate: String) : CalculationStatus()
    data class Success(val accomplishedDate: String?) : CalculationStatus()
    object Unknown : CalculationStatus()
}
