/*
 * Invoking the object passes the constructor's measurements to the repository's syncWeights.
 */
package app.fit

import com.talsaria.solbero.firebase_data_model.Measurement

class SaveMeasurementsLambda (private val repository: GoogleFitSync, private val measurements: List<Measurement>) {
    suspend operator fun invoke() {
        repository.syncWeights(measurements)
    }
}
