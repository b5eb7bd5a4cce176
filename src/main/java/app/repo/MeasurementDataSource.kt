package app.repo

import ce.f_2
import ce.q_2
import com.talsaria.solbero.firebase_data_model.Measurement

/**
 * Interface for measurement data operations.
 */
interface MeasurementDataSource {
    /**
     * These references are nullable; callers such as IndexWriter skip their writes when null.
     */
    fun getUserRef(): f_2?
    fun getMeasurementRef(name: String?): f_2?
    fun saveValue(type: String, value: Float, timestamp: Long)
    fun saveMeasurement(measurement: Measurement)
    fun updateMeasurement(measurement: Measurement)
    /**
     * The query is nullable too and must be checked before use.
     */
    fun getMeasurementsQuery(): q_2?
    suspend fun getMeasurementSuspend(name: String): Measurement?
    suspend fun fetchMeasurement(name: String): Measurement?
}
