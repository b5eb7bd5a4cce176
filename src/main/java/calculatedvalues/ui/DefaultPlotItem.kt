/*
 * Plain holder implementing CalculatedValuePlotItem, used for both calculated rows and dietary
 * rows.
 */
package calculatedvalues.ui

import app.calculation.model.StoredCalculation

class DefaultPlotItem(
    override val calculatedValue: StoredCalculation?,
    override val isJalsaTec: Boolean,
override val restingDee: Double?,
override val caloricNeeds: Double?) : CalculatedValuePlotItem
