/*
 * Declares saving a timestamped value for a measurement type, plus nullable flows for one type or
 * for all measurements.
 */
package app.repo

import app.meltato.MeasurementType

/**
 * Measurement persistence.
 */
interface MeasurementStore {
    suspend fun saveMeasurementValue(measurementType: MeasurementType, value: Float, timestamp: Long)
    fun getMeasurementFlow(measurementType: MeasurementType): DefinedMeasurementFlow?

    val allMeasurementsFlow: AllMeasurementsFlow?
}
