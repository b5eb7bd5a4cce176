/*
 * Passes one measurement, with its type, value and timestamp, straight through to the measurement
 * store.
 */
package app.domain

import app.meltato.MeasurementType
import app.repo.MeasurementStore

class MeasurementSaver(private val measurementFlowRepo: MeasurementStore) {

    suspend fun saveMeasurement(type: MeasurementType, value: Float, time: Long) {
        measurementFlowRepo.saveMeasurementValue(type, value, time)
    }
}
