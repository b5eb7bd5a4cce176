/*
 * Reads and writes the signed-in user's body measurements in Firebase Realtime Database, where
 * each measurement is a child of that user's "measurements" node, keyed by its name. Reads query
 * that node ordered by "index", turn each child into a Measurement (children that come back null
 * are skipped) and can wrap them in TrackedMeasurement. getOrCreateMeasurement looks a type up
 * among the stored measurements and creates and saves it when absent. loadAllMeasurements uses it
 * to assemble weight plus a body-fat set chosen by the stored BodyFatCalcMethod and the profile's
 * gender. With no FirebaseAuth user, references are null, so reads give empty results and database
 * writes are skipped.
 */
package app.syvivel

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import app.analytics.AnalyticsTracker
import app.background.IndexCallback
import app.lorritra.BodyFatMethod
import app.lorritra.Gender
import app.lorritra.MeasurementType
import app.constants.AppConstants
import cm.Logger2
import app.measurement2.TrackedMeasurement
import app.text.normalize
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MeasurementRepository: KoinComponent {

    /**
     * Koin resolves the profile on first .value; only its gender is read, to pick which body-fat
     * measurements to load.
     */
    private val profileLazy = inject<UserProfile>()

    private val analyticsLazy = inject<AnalyticsTracker>()

    private val analytics get() = analyticsLazy.value

    private fun getIndexRef(): Query? {
        // Firebase sorts children with a missing index before numbers, so startAt(0.0) leaves out
        // both those and negative-index measurements.
        return getUserRef()?.orderByChild("index")?.startAt(0.0)
    }

    fun checkIndices() {
        Logger2.log("Checking Indices")
        // One read of the whole node, handed to IndexCallback.
        getUserRef()?.orderByChild("index")?.addListenerForSingleValueEvent(IndexCallback(1))
    }

    // Adds a body fat percentage measurement when the user has none yet
    suspend fun createBodyFatPercentageIfMissing(method: BodyFatMethod) {

        val indexQuery = getUserRef()?.orderByChild("index")
        // No startAt here, so measurements with a negative or missing index also count when
        // looking for an existing body fat entry.
        val snapshot = if (indexQuery == null) null else FirebaseSnapshotUtils.getSnapshotSuspend(indexQuery)

        val measurements = ArrayList<Measurement>()
        if (snapshot != null) {
            for (child in snapshot.children) {
                FirebaseSnapshotUtils.getValueOrNull(child, Measurement::class.java)?.let { measurements.add(it) }
            }
        }

        // Matches on key rather than name, so a renamed body fat measurement still counts as
        // present.
        if (measurements.any { it.key == "BODY_FAT_PERCENTAGE" }) return

        val measurement = Measurement(
            name = AppConstants.bodyFatPercentageString,
            key = "BODY_FAT_PERCENTAGE",
            title = AppConstants.percentage,
            units = AppConstants.percentage
        )

        // MANUAL goes through saveMeasurement(Measurement), which replaces the whole node under
        // the normalized name; an empty name skips the archive write.
        if (method == BodyFatMethod.MANUAL) {
            saveMeasurement(measurement)
        } else if (measurement.name.isNotEmpty()) {
            // Other methods keep the measurement in the user's archive
            val archiveRef = FirebaseAuth.getInstance().currentUser?.let {
                FirebaseDatabase.getInstance().getReference("users").child(it.uid).child("archive")
            }
            // setValue replaces anything already stored under archive/<name>.
            archiveRef?.child(measurement.name)?.setValue(measurement)
        }
    }

    suspend fun loadAllMeasurements(application: Application): List<TrackedMeasurement> {

        val measurements = mutableListOf<TrackedMeasurement>()

        // Weight is added even with no user signed in; the wrapper is then built but nothing is
        // saved.
        measurements.add(getOrCreateMeasurement(application, MeasurementType.WEIGHT, false))

        val userRef = FirebaseAuth.getInstance().currentUser?.let { usersReference().child(it.uid) } ?: return measurements
        val bodyFatMethodRef = userRef.child("BodyFatCalcMethod")
        // Without a readable snapshot the list holds only weight.
        val bodyFatMethodSnapshot = FirebaseSnapshotUtils.getSnapshotSuspend(bodyFatMethodRef) ?: return measurements
        // A missing method falls back to NAVY; a stored value that is not a String or not a
        // BodyFatMethod name throws here.
        val bodyFatMethod = bodyFatMethodSnapshot.value?.let { BodyFatMethod.valueOf(it as String) } ?: BodyFatMethod.NAVY

        // Every method except CALIPER, NAVY included, gets the tape set.
        val bodyFatMeasurements = when(bodyFatMethod) {
            BodyFatMethod.CALIPER -> loadCaliperMeasurements(application)
            else -> loadTapeMeasurements(application)
        }

        measurements.addAll(bodyFatMeasurements)

        return measurements

    }

    private suspend fun loadCaliperMeasurements(context: Context): List<TrackedMeasurement> {

        val measurements = mutableListOf<TrackedMeasurement>()

        // Male gives chest, abdomen, thigh; female gives triceps, abdomen, thigh; any other gender
        // gives an empty list.
        when(profileLazy.value.gender) {
            Gender.MALE -> {
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_CHEST, false))
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_ABDOMEN, false))
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_THIGH, false))
            }
            Gender.FEMALE -> {
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_TRICEPS, false))
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_ABDOMEN, false))
                measurements.add(getOrCreateMeasurement(context, MeasurementType.CALIPER_THIGH, false))
            }
            else -> {}
        }

        return measurements

    }

    private suspend fun loadTapeMeasurements(context: Context): List<TrackedMeasurement> {

        val measurements = mutableListOf<TrackedMeasurement>()

        // Each call rereads the node, so the tape set costs three or four reads, made in this
        // order.
        val height = getOrCreateMeasurement(context, MeasurementType.HEIGHT, false)
        val neck = getOrCreateMeasurement(context, MeasurementType.NECK, false)
        val waist = getOrCreateMeasurement(context, MeasurementType.WAIST, false)
        measurements.add(height)
        measurements.add(neck)
        measurements.add(waist)

        // Any gender other than FEMALE, including unset values, stops at height, neck and waist.
        if (profileLazy.value.gender != Gender.FEMALE) {
            return measurements
        }

        measurements.add(getOrCreateMeasurement(context, MeasurementType.HIPS, false))

        return measurements

    }

    suspend fun loadFirebaseMeasurements(): ArrayList<Measurement> {
        val indexRef = getIndexRef()
        // Uses the startAt query, so only measurements with index 0 or higher are returned.
        val snapshot = if (indexRef == null) null else FirebaseSnapshotUtils.getSnapshotSuspend(indexRef)

        val measurements = ArrayList<Measurement>()
        if (snapshot != null) {
            for (child in snapshot.children) {
                FirebaseSnapshotUtils.getValueOrNull(child, Measurement::class.java)?.let { measurements.add(it) }
            }
        }
        return measurements
    }

    fun wrapMeasurements(measurements: ArrayList<Measurement>): ArrayList<TrackedMeasurement> {
        // Returns a new list; the input list is not changed.
        return ArrayList(measurements.map { TrackedMeasurement(it) })
    }

    /**
     * Same read as loadFirebaseMeasurements, returned already wrapped.
     */
    suspend fun loadMeasurementWrappers(): ArrayList<TrackedMeasurement> {
        val indexRef = getIndexRef()
        val snapshot = if (indexRef == null) null else FirebaseSnapshotUtils.getSnapshotSuspend(indexRef)

        val measurements = ArrayList<Measurement>()
        if (snapshot != null) {
            for (child in snapshot.children) {
                FirebaseSnapshotUtils.getValueOrNull(child, Measurement::class.java)?.let { measurements.add(it) }
            }
        }
        return wrapMeasurements(measurements)
    }

    // Reference to the signed-in user's measurements node
    fun getUserRef() = FirebaseAuth.getInstance().currentUser?.let { usersReference().child(it.uid).child("measurements") }

    private fun getMeasurementRef(key: String?): DatabaseReference? {
        // Keeps a null or empty name from addressing the measurements node itself.
        if (key.isNullOrEmpty()) return null
        return getUserRef()?.child(key)
    }

    /**
     * Every call in this file passes useHighIndex = false, so new measurements get index 0; true
     * would give 100.
     */
    private const val defaultIndex = 0

    private suspend fun getOrCreateMeasurement(context: Context, type: MeasurementType, useHighIndex: Boolean): TrackedMeasurement {

        // Each call rereads the whole list, so loading a set of types costs one read per type. No
        // startAt here, so a hidden (negative-index) measurement is found too, rather than
        // overwritten by a new empty one.
        val indexQuery = getUserRef()?.orderByChild("index")
        val snapshot = if (indexQuery == null) null else FirebaseSnapshotUtils.getSnapshotSuspend(indexQuery)
        val wrappers = wrapMeasurements(ArrayList(snapshot?.children
            ?.mapNotNull { FirebaseSnapshotUtils.getValueOrNull(it, Measurement::class.java) }.orEmpty()))

        // Lookup order is type first, then the localized type name, then creation.
        wrappers.firstOrNull { it.type == type }?.let {
            return it
        } ?: run {
            val typeName = context.getString(type.nameResourceId)
            wrappers.firstOrNull { it.name == typeName }?.let {
                // An existing measurement with the same name gets the type's key
                val wrapper = TrackedMeasurement(it.measurement.copy(key = type.toString()))
                saveMeasurement(wrapper)
                return wrapper
            } ?: run {

                fun generateMeasurementUnits(context: Context): String {
                    // A missing or null preference counts as "Imperial".
                    return PreferenceManager.getDefaultSharedPreferences(context).getString("units_list", "Imperial") ?: "Imperial"
                }

                val title = context.getString(type.typeResourceId)
                // Example: a "Caliper" title gives "mm" whatever the preference; weightName with
                // "Metric" gives weightMetricUnit; any other title, or a preference other than
                // "Imperial" or "Metric", gives "".
                val units = if(title == "Caliper") "mm" else when(generateMeasurementUnits(context)) {
                    "Imperial" -> when (title) {
                        AppConstants.weightName, AppConstants.weightAltName -> AppConstants.weightImperialUnit
                        AppConstants.heightName -> AppConstants.heightImperialUnit
                        AppConstants.percentage -> AppConstants.percentage
                        else -> ""
                    }
                    "Metric" -> when (title) {
                        AppConstants.weightName, AppConstants.weightAltName -> AppConstants.weightMetricUnit
                        AppConstants.heightName -> AppConstants.heightMetricUnit
                        AppConstants.percentage -> AppConstants.percentage
                        else -> ""
                    }
                    else -> ""
                }
                val name = context.getString(type.nameResourceId)
                val result = TrackedMeasurement(
                    Measurement(
                        name = name,
                        index = if(useHighIndex) 100 else defaultIndex,
                        key = type.toString(),
                        title = title,
                        units = units
                    )
                )
                // The wrapper is returned even when no user is signed in and the save writes
                // nothing.
                saveMeasurement(result)
                return result
            }
        }

    }

    suspend fun fetchMeasurement(name: String?): Measurement? {
        // The name is the child key, so this reads a single node, and null or empty names return
        // null without a read.
        val ref = getMeasurementRef(name)
        val snapshot = if (ref == null) null else FirebaseSnapshotUtils.getSnapshotSuspend(ref)
        return snapshot?.let {
            FirebaseSnapshotUtils.getValueOrNull(it, Measurement::class.java)
        }
    }

    fun saveMeasurement(measurement: TrackedMeasurement) {

        Logger2.log(buildString {
            append("Saving measurement: ${measurement.name}; ${measurement.value}; ")
            append("${measurement.units}; ")
        })

        // updateChildren merges these five fields, so other children of the node stay as they are;
        // event keys become strings because Realtime Database keys must be strings.
        getMeasurementRef(measurement.name)?.updateChildren(hashMapOf<String, Any?>(
            "units" to measurement.units,
            "eventList" to measurement.eventList.mapKeys { it.key.toString() },
            "index" to measurement.index,
            "key" to measurement.type.toString(),
            "name" to measurement.name
        ), null)
    }

    fun setUnits(name: String, units: String) {
        // Units are stored trimmed, and only when the named measurement reference exists.
        getMeasurementRef(name)?.child("units")?.setValue(units.trim())
    }

    fun saveMeasurement(measurement: Measurement) {
        // Mutates the caller's object; setValue then replaces the whole node, eventList included.
        measurement.name = measurement.name.normalize()
        if(measurement.name.isEmpty()) return
        getUserRef()?.child(measurement.name)?.setValue(measurement)
    }

    fun addEventValue(name: String, amount: Float, timestamp: Long, listener: DatabaseReference.CompletionListener?) {

        val ref = getMeasurementRef(name)

        // Only positive, finite amounts are written; 0f or -2f is dropped and the listener is
        // never called. Events are keyed by the timestamp string, so a second value at the same
        // timestamp overwrites the first.
        if(ref != null && amount > 0 && !amount.isNaN() && !amount.isInfinite()) {
            ref.child("eventList").child(timestamp.toString()).setValue(
                amount, listener
            )
        }

        // Logged even when the value was dropped or no user is signed in.
        analytics.logEvent("measurement_saved") { it.putString("name", name) }

    }

    suspend fun saveMeasurementValue(
        activity: EnterWaistHipsActivity,
        type: MeasurementType,
        RatioValue: Float,
        timestamp: Long,
        units: String?,
    ) {

        // Makes sure the measurement exists, creating and saving it if needed, before units and
        // value are set on it.
        val measurement = getOrCreateMeasurement(activity, type, false)
        if (units != null) {
            setUnits(measurement.name, units)
        }
        measurement.setValue(currentValue = RatioValue, timestamp = timestamp, event = null)
    }

}
