/*
 * Reads and writes a user's body measurements, each stored as a child of a "measurements" node
 * under the user's Firebase ref and keyed by its name. Every path goes through getMeasurementsRef,
 * which can yield null, in which case writes are skipped and reads return empty lists. Suspend
 * readers fetch one snapshot ordered by "index", convert each child to a Measurement and wrap it,
 * while getIndexQuery also drops hidden entries. getDefinedMeasurementWrapperCreateIfNone is the
 * find-or-create path that the weight, Navy, caliper and waist/hips helpers all use, and it writes
 * new or rebound entries back through saveMeasurementWrapper. checkIndices is a one-shot repair
 * that renumbers index fields to each child's position in index order.
 */
package app.repo

import app.core.FirebaseEventLogger
import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import app.meltato.BodyFatMethod
import app.meltato.Gender
import app.meltato.MeasurementType
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import conversions.LiveDataConverters
import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import timber.log.Timber
import app.calculation.model.MeasurementWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.ViewUtils

object MeasurementRepo : KoinComponent {

    val analyticsLogger: FirebaseEventLogger by inject()
    /**
     * Gender from this source decides which caliper sites are used and whether hips join the Navy
     * set.
     */
    private val profileLazy: UserProfileSource by inject()

    fun saveMeasurement(measurement: Measurement) {
        // The sanitized name is written back into the caller's object before the empty check, so
        // the argument is changed even when nothing is saved.
        val key = ViewUtils.sanitizeKey(measurement.name)
        measurement.name = key
        if (key.isEmpty()) return

        // setValue replaces the whole child, unlike saveMeasurementWrapper, which merges only
        // selected fields.
        getMeasurementsRef()?.child(measurement.name)?.setValue(measurement)
    }

    /**
     * In Firebase ordering, missing values sort before numbers, so startAt(0.0) leaves out
     * children whose index is negative or absent.
     */
    private fun getIndexQuery() = getMeasurementsRef()?.orderByChild("index")?.startAt(0.0)

    fun checkIndices() {
        Timber.d("Checking Indices")
        // There is no startAt here, so hidden and unindexed children are included in both the
        // check and the renumbering.
        getMeasurementsRef()?.orderByChild("index")?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                val indices = ArrayList<Int>()
                var needToFix = false

                dataSnapshot.children.forEach {
                    val m = it.getValueOrNull(Measurement::class.java)
                    // Entries with a missing or negative index take no part in detecting a
                    // problem.
                    if (m != null && m.index != null && m.index > -1) {
                        // Duplicates and out-of-range values both trigger repair; with three
                        // children indexed 0, 2 and 5, the 5 exceeds childrenCount - 1 = 2.
                        if (indices.contains(m.index) || m.index > (dataSnapshot.childrenCount - 1)) {
                            needToFix = true
                        }
                        indices.add(m.index)
                    }
                }

                if (needToFix) {

                    val childUpdates = HashMap<String, Any>()
                    // The new index is the child's position in index order, counting
                    // negative-index children, which sort first; for children at -1, 0 and 0, the
                    // two zero entries become 1 and 2.
                    dataSnapshot.children.forEachIndexed { i, child ->
                        val measurement = child.getValueOrNull(Measurement::class.java)
                        if (measurement != null) {
                            if (measurement.index > -1 && measurement.index != i) {
                                // Paths are relative to the measurements ref, so all corrections
                                // are applied by a single updateChildren call.
                                childUpdates.put("/" + measurement.name + "/index", i)
                                Timber.d("Incorrect Index Encountered: " + measurement.name + "  index = " + measurement.index)
                            }
                        } else
                            Timber.e("Null Measurement Encountered")

                    }

                    // The completion result is ignored, so a failed repair goes unreported apart
                    // from the analytics event below.
                    dataSnapshot.ref.updateChildren(childUpdates) { _, _ -> }

                    analyticsLogger.logBundleEvent("index_error", "rectifying indices", "error")
                }
            }

            // A cancelled read does nothing, and no repair is attempted.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        })

    }

    fun getMeasurementRef(name: String?): DatabaseReference? {
        // A null or empty name yields null, so callers' ?. chains quietly skip the write or read.
        return if (name.isNullOrEmpty()) null else getMeasurementsRef()?.child(name)
    }

    fun getMeasurementsRef(): DatabaseReference? {
        return FirebaseRepo.getUserChildRef("measurements")
    }

    /**
     * A snapshot with no value, one that cannot be read as a Measurement, or one with a blank name
     * all give null.
     */
    fun DataSnapshot?.toMeasurementWrapper(): MeasurementWrapper? {
        return this?.getValueOrNull(Measurement::class.java)?.let { measurement ->
            if (measurement.name.isBlank()) return null else MeasurementWrapper(measurement)
        }
    }

    fun saveMeasurementWrapper(measurement: MeasurementWrapper) {
        Timber.d("Saving measurement: " + measurement.name + "; " + measurement.note + "; " + measurement.units + "; ")

        // updateChildren merges only these five fields and leaves any other children of the entry
        // untouched.
        getMeasurementRef(measurement.name)?.updateChildren(mapOf(
                "units" to measurement.units,
                "eventList" to measurement.eventList.mapKeys { it.key.toString() },
                "index" to measurement.index,
                "key" to measurement.type.toString(),
                "name" to measurement.name
        ), null)

    }


    fun saveUnits(name: String, units: String) {
        // Units are trimmed, so " cm " is stored as "cm".
        getMeasurementRef(name)?.child("units")?.setValue(units.trim())
    }

    private fun ArrayList<Measurement>.toMeasurementWrappers(): ArrayList<MeasurementWrapper> {
        val list = ArrayList<MeasurementWrapper>()
        forEach {
            list.add(MeasurementWrapper(it))
        }
        return list
    }

    fun addEventListValue(name: String, value: Float, timestamp: Long, listener: DatabaseReference.CompletionListener?) {
        getMeasurementRef(name)?.let { c ->
            if (value > 0 && !value.isNaN() && !value.isInfinite())
                // The timestamp is the child key, so a second value with the same timestamp
                // replaces the first.
                c.child("eventList").child(timestamp.toString()).setValue(value, listener)
        }
        // The analytics event is logged even when no value was written.
        analyticsLogger.logBundleEvent("measurement_saved", "addValueToMeasurementEventList", "user_save_data")
    }

    suspend fun createBodyFatMeasurementIfItDoesNotExist(method: BodyFatMethod) {

        // This read is not limited by startAt, so a hidden body fat entry still counts as
        // existing.
        val snapshot: DataSnapshot? = getMeasurementsRef()?.orderByChild("index")?.getSnapshotSuspend()
        val allMeasurements = ArrayList<Measurement>()

        snapshot?.children?.forEach {
            val m: Measurement? = it.getValueOrNull(Measurement::class.java)
            if (m != null) allMeasurements.add(m)
        }

        var create = true
        if (allMeasurements.isNotEmpty()) {
            for (measurement in allMeasurements) {
                if (measurement.key == "BODY_FAT_PERCENTAGE") {
                    create = false
                    break
                }
            }
        }

        if (create) {
            // The index is left at the Measurement default
            val bodyFatMeasurement = Measurement(
                    name = LiveDataConverters.bodyFatPercentageString,
                    key = "BODY_FAT_PERCENTAGE",
                    type = LiveDataConverters.percentage,
                    units = LiveDataConverters.percentage
            )
            // Under the manual method the entry goes live under measurements; otherwise it is
            // stored under the user's "archive" node, with its name unsanitized but required to be
            // non-empty.
            if (method === BodyFatMethod.MANUAL) {
                saveMeasurement(bodyFatMeasurement)
            } else {
                if (bodyFatMeasurement.name.isNotEmpty())
                    FirebaseRepo.getUserChildRef("archive")?.child(bodyFatMeasurement.name)?.setValue(bodyFatMeasurement)
            }
        }
    }


    private suspend fun getCaliperMeasurements(context: Context): List<MeasurementWrapper> {
        val arrayList = ArrayList<MeasurementWrapper>()

        // Any gender other than MALE or FEMALE yields an empty list; each site lookup does its own
        // full snapshot read, one after another.
        when (profileLazy.gender) {
            Gender.MALE -> {
                val chest = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_CHEST, false)
                val abdomen = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_ABDOMEN, false)
                val thigh = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_THIGH, false)
                arrayList.add(chest)
                arrayList.add(abdomen)
                arrayList.add(thigh)
            }
            Gender.FEMALE -> {
                val triceps = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_TRICEPS, false)
                val abdomen = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_ABDOMEN, false)
                val thigh = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.CALIPER_THIGH, false)
                arrayList.add(triceps)
                arrayList.add(abdomen)
                arrayList.add(thigh)
            }
            else -> {
            }
        }

        return arrayList
    }

    /**
     * Here the visible flag is passed on as the index-offset switch.
     */
    suspend fun loadMeasurement(context: Context, type: MeasurementType, visible: Boolean) = getDefinedMeasurementWrapperCreateIfNone(context, type, visible)

    /**
     * The lookup runs in three steps: first by stored type, then by a name equal to the localized
     * title, and only then by creating a new entry.
     */
    private suspend fun getDefinedMeasurementWrapperCreateIfNone(context: Context, definedMeasurement: MeasurementType, withIndexOffset: Boolean): MeasurementWrapper {

        // Check if this defined measurement type exists. No startAt here, so a hidden
        // (negative-index) measurement is found too, rather than overwritten by a new empty one.
        val wrappers = getMeasurementsRef()?.orderByChild("index")?.getSnapshotSuspend()?.children
            ?.mapNotNull { it.getValueOrNull(Measurement::class.java) }.orEmpty().map { MeasurementWrapper(it) }
        // Matching on type takes the first hit in ascending index order.
        var wrapper: MeasurementWrapper? = wrappers.firstOrNull { it.type == definedMeasurement }
        wrapper?.let { return it }


        // If not, check if similar measurement with same name exist
        val measurementName = context.getString(definedMeasurement.titleRes)
        wrapper = wrappers.firstOrNull { it.name == measurementName }
        // A same-named entry is rebound to the defined type and saved back, so its existing events
        // and units are kept.
        wrapper?.let { wrapper ->
            val m = wrapper.measurement.copy(key = definedMeasurement.toString())
            val newWrapper = MeasurementWrapper(m)
            saveMeasurementWrapper(newWrapper)
            return newWrapper
        }

        // Else just create it
        val measurementSubtitle = context.getString(definedMeasurement.subtitleRes)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val unitsType = prefs.getString("units_list", "Imperial") ?: "Imperial"
        // A "Caliper" subtitle always gives "mm"; otherwise the "units_list" preference picks the
        // unit, defaulting to Imperial, so Metric with the weight subtitle gives kgString, and any
        // unrecognized subtitle or system gives "".
        val unitsString =
                if (measurementSubtitle == "Caliper") "mm"
                else if (unitsType == "Imperial") {
                    if (measurementSubtitle == (LiveDataConverters.lengthString) || measurementSubtitle == (LiveDataConverters.heightString)) LiveDataConverters.inString
                    else if (measurementSubtitle == LiveDataConverters.weightString) LiveDataConverters.lbsString
                    else if (measurementSubtitle == LiveDataConverters.percentage) LiveDataConverters.percentage else ""
                } else if (unitsType == "Metric") {
                    if (measurementSubtitle == (LiveDataConverters.lengthString) || measurementSubtitle == (LiveDataConverters.heightString)) LiveDataConverters.cmString
                    else if (measurementSubtitle == LiveDataConverters.weightString) LiveDataConverters.kgString
                    else if (measurementSubtitle == LiveDataConverters.percentage) LiveDataConverters.percentage else ""
                } else ""

        // The second argument is 100 when withIndexOffset is set and 0 otherwise; in this file
        // only loadMeasurement can pass true.
        val m = Measurement(
                context.getString(definedMeasurement.titleRes),
                if (withIndexOffset) 100 else 0,
                definedMeasurement.toString(),
                measurementSubtitle,
                unitsString
        )

        val newWrapper = MeasurementWrapper(m)
        saveMeasurementWrapper(newWrapper)
        return newWrapper
    }

    suspend fun getMeasurementByNameSuspendSimple(name: String): Measurement? {
        // This reads the single entry by name with no index filter, and it returns null for an
        // empty name or a missing entry.
        return getMeasurementRef(name)?.getSnapshotSuspend()?.getValueOrNull(Measurement::class.java)
    }


    private suspend fun getNavyMeasurements(context: Context): List<MeasurementWrapper> {
        val arrayList = ArrayList<MeasurementWrapper>()

        // Height, neck and waist are always included, in that order.
        val height = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.HEIGHT, false)
        val neck = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.NECK, false)
        val waist = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.WAIST, false)
        arrayList.add(height)
        arrayList.add(neck)
        arrayList.add(waist)

        // Only FEMALE adds hips; every other gender, including an unset one, returns three items.
        if (profileLazy.gender !== Gender.FEMALE) return arrayList

        val hips = getDefinedMeasurementWrapperCreateIfNone(context, MeasurementType.HIPS, false)
        arrayList.add(hips)

        return arrayList
    }

    suspend fun saveWaistHipsMeasurement(activity: Context, type: MeasurementType, value: Float, timestamp: Long, units: String?) {
        // The entry is found or created before the units are overwritten, so the units write
        // always has a name to target.
        val wrapper = MeasurementRepo.getDefinedMeasurementWrapperCreateIfNone(activity, type, false)
        if (units != null)
            saveUnits(wrapper.name, units)
        wrapper.writeValue(value, timestamp, null)
    }


    suspend fun getAllMeasurements(): List<Measurement> {

        // This read is ordered ascending by index and excludes hidden or unindexed entries.
        val snapshot: DataSnapshot? = getIndexQuery()?.getSnapshotSuspend()
        val allMeasurements = ArrayList<Measurement>()
        snapshot?.children?.forEach {
            val m: Measurement? = it.getValueOrNull(Measurement::class.java)
            if (m != null) allMeasurements.add(m)
        }
        return allMeasurements
    }

    /**
     * Gets a list of MeasurementWrapper objects.
     */
    suspend fun getAllMeasurementWrappers(): List<MeasurementWrapper> {

        // This is the same read and filter as getAllMeasurements, followed by wrapping each
        // result.
        val snapshot: DataSnapshot? = getIndexQuery()?.getSnapshotSuspend()
        val allMeasurements = ArrayList<Measurement>()
        snapshot?.children?.forEach {
            val m: Measurement? = it.getValueOrNull(Measurement::class.java)
            if (m != null) allMeasurements.add(m)
        }
        return allMeasurements.toMeasurementWrappers()
    }

    /**
     * Returns a list of MeasurementWrapper objects that the user currently uses for either a body fat calculation (Navy or caliper)
     * or only for weight calculation.
     */
    suspend fun getMeasurementWrappers(application: Application): List<MeasurementWrapper> {
        val measurementWrappers = ArrayList<MeasurementWrapper>()

        // Weight always comes first and is created if missing.
        measurementWrappers.add(getDefinedMeasurementWrapperCreateIfNone(application, MeasurementType.WEIGHT, false))

        // If the user ref or its snapshot is null, only the weight entry is returned.
        FirebaseRepo.getUserRef2()?.child("BodyFatCalcMethod")?.let { c ->
            c.getSnapshotSuspend()?.let {
                // A missing method defaults to NAVY; a stored string that names no BodyFatMethod
                // constant makes valueOf throw.
                val method = if (it.value == null) BodyFatMethod.NAVY else BodyFatMethod.valueOf(it.value as String)
                // Only JACKSON selects the caliper set; every other method selects the Navy set.
                if (method === BodyFatMethod.JACKSON) measurementWrappers.addAll(getCaliperMeasurements(application))
                else measurementWrappers.addAll(getNavyMeasurements(application))
            }
        }
        return measurementWrappers
    }


}
