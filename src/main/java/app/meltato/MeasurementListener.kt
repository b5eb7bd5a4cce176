package app.meltato

import app.calculation.model.StoredCalculation

/**
 * Callbacks for an edited value, which may be null, and for an updated calculated value.
 */
interface MeasurementListener {
    fun onValueChanged(value: Float?)
    fun onCalculatedValueUpdated(calculation: StoredCalculation)
}
