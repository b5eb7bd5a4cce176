/*
 * Reads and writes per-user data in Firebase Realtime Database under users/<uid>/. Every user path
 * comes from getUserSubcollection, which yields null when nobody is signed in. Each reader turns
 * that, a missing snapshot or an undecodable value into null. The ad-threshold code compares
 * measurement event counts with a remote-config limit and records a flag once the limit is
 * reached.
 */
package app.syvivel

import app.background.RemoteConfigHelper
import app.di.AppComponent
import app.logging.DebugLog
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object MeasurementRepository2 : AppComponent, MeasurementRepositoryBase {


    fun getUsersRoot(): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference("users")
    }


    fun getUserSubcollection(name: String): DatabaseReference? {
        val firebaseUserId = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        return getUsersRoot().child(firebaseUserId).child(name)
    }


    /**
     * Queries measurements whose child "key" equals the argument and decodes only the first
     * matching child; any further matches are ignored.
     */
    suspend fun findMeasurement(key: String): Measurement? {
        val ref = getUserSubcollection("measurements")
            ?.orderByChild("key")
            ?.equalTo(key)
            ?: return null

        val snapshot = getSnapshotSuspend(ref) ?: return null

        return snapshot.children.firstOrNull()?.getValueOrNull(Measurement::class.java)
    }


    /**
     * Unlike findMeasurement, this reads the node whose path name is the key directly, with no
     * query.
     */
    suspend fun fetchMeasurement(key: String): Measurement? {
        val ref = getMeasurementRef(key) ?: return null
        val snapshot = getSnapshotSuspend(ref) ?: return null
        return snapshot.getValueOrNull(Measurement::class.java)
    }

    fun getMeasurementRef(name: String): DatabaseReference? {
        if (name.isBlank()) return null
        return getUserSubcollection("measurements")?.child(name)
    }


    // --- Threshold Check ---

    suspend fun hasExceededAdThreshold(): Boolean {
        DebugLog.log("Checking Ad Threshold: ")
        val measurements = MeasurementRepository.getAllMeasurements()
        val threshold = RemoteConfigHelper.getLong("interstitial_ad_measurement_threshold")

        for (measurement in measurements) {
            // Uses >=, so with a threshold of 5 a measurement holding exactly 5 events already
            // counts. An empty measurement list gives false.
            if (measurement.eventList.size >= threshold) {
                DebugLog.log(" ----- eventList size > $threshold")
                return true
            }
        }
        return false
    }


    suspend fun updateAdThresholdFlag() {
        val flagRef = getUserSubcollection("hasMetAdTreshold")
        // A missing flag, an unreadable value or no signed-in user all read as false.
        val alreadyMet = if (flagRef != null) {
            getSnapshotSuspend(flagRef)?.getValueOrNull(Boolean::class.java) ?: false
        } else {
            false
        }
        if (alreadyMet) return

        val hasMet = hasExceededAdThreshold()

        // Only true is ever written, so once set the flag stays set and later calls return early
        // at the alreadyMet check.
        if (hasMet) {

            DebugLog.log(" ------- updating hasMetAdTreshold")
            getUserSubcollection("hasMetAdTreshold")?.setValue(true)

        }
    }
}
