/*
 * Resolves the signed-in user's Realtime Database paths under users/<uid> and reads and writes
 * measurements and user settings there. Every path is built through getUserChildRef or
 * getUserRef2, which give null with no signed-in user. In that case each write does nothing and
 * each read returns null. Measurements are stored by name under measurements, with an index field
 * for ordering and a key field linking them to a measurement type. The suspend readers await a
 * single snapshot, and the ad-threshold methods combine all measurements from MeasurementRepo with
 * a remote-config limit.
 */
package app.repo

import android.content.Context
import app.meltato.BodyFatMethod
import app.background.RemoteConfigHelper
import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Provides firebase measurement data to the app based on the current auth
 */
internal object FirebaseRepo: KoinComponent, MeasurementDataSource{

	const val GOAL_KEY = "goal"
	const val ACTIVITY_LEVEL_KEY = "activityLevel"
	const val CALORIC_GOAL_KEY = "caloricGoal"

	/**
	 * Read again on every access, so paths built later follow sign-in and sign-out.
	 */
	val currentUser: FirebaseUser? get() = FirebaseAuth.getInstance().currentUser

	fun getDailyEnergyExpenditureRef(): DatabaseReference?
		= getUserChildRef("daily_energy_expenditure")

	fun getHeightRef(context: Context): DatabaseReference?
		= MeasurementRepo.getMeasurementRef(context.getString(R.string.string_Height))

    /**
     * Root Reference
     */

	fun getUserChildRef(childName: String): DatabaseReference? {
		// For example, uid abc and childName goal give users/abc/goal; no signed-in user gives
		// null.
		return currentUser?.uid?.let {
			usersRoot.child(it).child(childName)
		}
	}

	fun getUserRef2(): DatabaseReference? {
		return currentUser?.uid?.let {
			usersRoot.child(it)
		}
	}

	val usersRoot: DatabaseReference
		get() = FirebaseDatabase.getInstance().getReference("users")

	/**
	 * Authentication
	 */

	fun addAuthListener(authListener: (FirebaseAuth) -> Unit){
		FirebaseAuth.getInstance().addAuthStateListener { authListener(it)  }
	}

	/**
	 * Write data shortcuts
	 */

	fun saveNumber(value: Number, key: String){
		getUserChildRef(key)?.let {
			it.setValue(value)
		}
	}

	fun saveBodyFatCalcMethod(method: BodyFatMethod){
		getUserChildRef("BodyFatCalcMethod")?.let {
			it.setValue(method.name, null)
		}
	}

	fun saveShowTotalGainLoss(aBoolean: Boolean){
		getUserChildRef("showTotalGainLoss")?.let{
			it.setValue(aBoolean)
		}
	}

	/**
	 * MEASUREMENTS
	 */

	override fun getMeasurementRef(name: String): DatabaseReference? {
		// Blank names give null, so saveValue and getMeasurementByName do nothing for them.
		return if(name.isBlank()){
			null
		} else {
			getUserChildRef("measurements")?.child(name)
		}
	}

	override fun getUserRef(): DatabaseReference? {
		return getUserChildRef("dateSelection")
	}

    override fun saveMeasurement(measurement: Measurement) {
        getUserChildRef("measurements")?.let {
            // The node is keyed by the measurement's name, and setValue replaces everything
            // already stored there.
            val measurementRef = it.child(measurement.name)
            measurementRef.setValue(measurement)
        }
    }

	override suspend fun getMeasurementByName(name: String): Measurement? {
		val ref = getMeasurementRef(name) ?: return null

		return ref.getSnapshotSuspend()?.getValueOrNull(Measurement::class.java)
	}

	override suspend fun getMeasurementByKey(key: String): Measurement? {
        // Matches children whose key field equals key; if several match, the first child in the
        // snapshot wins.
        val ref = getUserChildRef("measurements")
            ?.orderByChild("key")?.equalTo(key)

        return ref?.getSnapshotSuspend()
            ?.children
            ?.firstOrNull()
            ?.getValueOrNull(Measurement::class.java)
	}

	override fun getMeasurementsQuery(): Query? {
        val indexKey = "index"
        // startAt(0.0) leaves out records whose index is negative, i.e. those set to -1 on delete
        // (index 0 is the first measurement, as MeasurementRepo's query has it).
        return getUserChildRef("measurements")?.orderByChild(indexKey)
            ?.startAt(0.0)
    }

	/**
	 * Add a time and a value to the `measurement`'s `eventList`
	 */
	override fun saveValue(name: String, newValue: Float, eventDateLong: Long) {
		// Zero, negative, NaN and infinite values are dropped; the value is stored under eventList
		// keyed by the event time, so a second value at the same time overwrites the first.
		if(newValue > 0 && newValue.isFinite())
			getMeasurementRef(name)
				?.child("eventList")
				?.child(eventDateLong.toString())
				?.setValue(newValue)
	}

    override fun updateMeasurement(measurementWithKey: Measurement) {
        // Only the key field is written, so eventList and index stay untouched; an empty name
        // writes nothing.
        if(measurementWithKey.name.isEmpty()) return

        getUserChildRef("measurements")
            ?.child(measurementWithKey.name)
            ?.child("key")
            ?.setValue(measurementWithKey.key)
    }

	/**
	 * End MEASUREMENTS
	 */



	suspend fun shouldUpdateAdThreshold(): Boolean {
		Timber.d("Checking Ad Threshold: ")
		val measurements = MeasurementRepo.getAllMeasurements()
		val threshold = RemoteConfigHelper.getLong("interstitial_ad_measurement_threshold")
		// True as soon as any measurement has at least threshold events; for example, threshold 20
		// and one measurement with 20 entries gives true.
		return measurements.any { value ->

			(value.eventList.size >= threshold).also {
				if(it){
					Timber.d(" ----- eventList size > $threshold" )
				}
			}
		}
	}

	suspend fun updateHasMetAdThreshold(){
		// Once the stored flag reads true this returns early, so the scan of all measurements runs
		// only while the flag is unset.
		if(getUserChildRef("hasMetAdTreshold")?.getSnapshotSuspend()?.getValueOrNull(Boolean::class.java) == true)

			return

		if(shouldUpdateAdThreshold()){
			Timber.d(" ------- updating hasMetAdTreshold" )
			getUserChildRef("hasMetAdTreshold")?.setValue(true)
		}
	}

    /**
     * End Misc
     */

}
