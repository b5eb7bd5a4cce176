package calculatedvalues.ui

import app.calculation.model.StoredCalculation

/**
 * isJalsaTec picks the row type in CalculatedValuesAdapter. Dietary rows read only restingDee
 * and caloricNeeds.
 */
interface CalculatedValuePlotItem {
    val isJalsaTec: Boolean
    val calculatedValue: StoredCalculation?
    val restingDee: Double?
    val caloricNeeds: Double?
}
