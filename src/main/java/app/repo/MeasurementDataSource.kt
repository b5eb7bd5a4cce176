/*
 * Declares measurement access backed by the Firebase Realtime Database. It covers nullable
 * reference and query getters, plain write methods, and suspend lookups by name or key that return
 * a nullable Measurement.
 */
package app.repo

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.talsaria.solbero.firebase_data_model.Measurement

/**
 * Interface for measurement data operations.
 */
interface MeasurementDataSource {
    fun getUserRef(): DatabaseReference?
    fun getMeasurementRef(name: String): DatabaseReference?
    fun saveValue(type: String, value: Float, timestamp: Long)
    fun saveMeasurement(measurement: Measurement)
    fun updateMeasurement(measurement: Measurement)
    fun getMeasurementsQuery(): Query?
    suspend fun getMeasurementByName(name: String): Measurement?
    suspend fun getMeasurementByKey(key: String): Measurement?
}
