package app.meltato

import app.calculation.model.StoredCalculation

/**
 * Callbacks for an edited value, which may be null, and for a picked calculation.
 */
interface MeasurementListener {
    fun onValueChanged(value: Float?)
    fun onCalculationSelected(mCalculationType: StoredCalculation)
}
