/*
 * Merges two weight sources, rows from the local weight table and the Firebase weight measurement,
 * into one MediatorLiveData that emits pairs of their latest values. It also offers suspending
 * lookups: a keyed map of measurements and calculated values, and the signed-in user's stored
 * daily energy expenditure.
 */
package app.fit

import app.measurement.i0
import androidx.lifecycle.MediatorLiveData
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.ObjectLiveData
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.google.firebase.auth.FirebaseAuth
import kotlin.jvm.internal.Ref
import googlefit.dao.GoogleFitDao
import googlefit.dao.RowQueryTask
import app.syvivel.CalculationRepository
import app.syvivel.MeasurementRepository
import app.syvivel.UserRecord
import app.syvivel.usersReference
import ye.AppConstants

class WeightViewModel(val googleFitDao: GoogleFitDao, val googleFitRepository: GoogleFitRepository,
                      val calculatedValuesRepo: CalculationRepository, val userRepo: UserRecord) {

    /**
     * Rows come back ordered oldest first by timeStamp.
     */
    val weightsLiveData = run {
        val statement = i0.a(0, "SELECT * FROM weight ORDER BY timeStamp ASC")
        googleFitDao.database.e.b(arrayOf("weight"), false,
            RowQueryTask(googleFitDao, statement, 0))
    }

    @Suppress("UNCHECKED_CAST")
    val measurementsLiveData = ObjectLiveData(MeasurementRepository.getMeasurementRef(AppConstants.weightString),
        Measurement::class.java as Class<Any>)

    // Emits whenever either the local weight table or the Firebase measurement changes
    val combinedData = MediatorLiveData<Any>()
    init {
        // Weights start as an empty list and the measurement as null, so whichever source emits
        // first still yields a complete pair.
        var measurement = Ref.ObjectRef<Any?>()
        var weights = Ref.ObjectRef<Any?>()
        weights.element = emptyList<Any>()
        // Each source stores its newest value before emitting, so every pair holds the latest of
        // both.
        combinedData.addSource(weightsLiveData) { newWeights ->
            weights.element = newWeights
            combinedData.value = Pair(weights.element, measurement.element)
        }
        combinedData.addSource(measurementsLiveData) { newMeasurement ->
            measurement.element = newMeasurement
            combinedData.value = Pair(weights.element, measurement.element)
        }
    }

    /**
     * Calculated values are inserted after measurements, so on a shared key the calculated value
     * wins but keeps the measurement's position; null calculated values leave only measurements.
     */
    suspend fun getEntriesByKey(): Map<Any?, Any> {
        val measurements = MeasurementRepository.getMeasurements()
        val calculatedValues = calculatedValuesRepo.getCalculatedValues(userRepo.userId)
        val map = LinkedHashMap<Any?, Any>()
        for (measurement in measurements) {
            map[measurement.key] = measurement
        }
        if (calculatedValues != null) {
            for (value in calculatedValues) {
                map[value.key] = value
            }
        }
        return map
    }

    /**
     * Returns null when nobody is signed in or the value is not a Double, Float or Long; a Long of
     * 2400 becomes 2400.0f.
     */
    suspend fun getDailyEnergyExpenditure(): Float? {
        val user = FirebaseAuth.getInstance().currentUser
        val reference = if (user != null) usersReference().m(user.uid).m("daily_energy_expenditure") else null
        val snapshot = if (reference == null) null else reference.getSnapshotSuspend()
        val value = snapshot?.c()
        return when (value) {
            is Double -> (snapshot!!.c() as Double).toFloat()
            is Float -> snapshot!!.c() as Float
            is Long -> (snapshot!!.c() as Long).toFloat()
            else -> null
        }
    }
}
