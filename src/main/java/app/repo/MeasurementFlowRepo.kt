/*
 * Exposes measurements as flows and saves new values, resolving each MeasurementType to a stored
 * record. A single measurement's flow is found by its localized title. The all-measurements flow
 * uses the data source's index-ordered query. Saving a value first finds or creates the record
 * through createMeasurementIfNone, then writes the value under that record's name.
 */
package app.repo

import app.meltato.MeasurementType
import app.calculation.valueEventFlow
import app.core.ResourceLoader
import com.talsaria.solbero.firebase_data_model.Measurement
import timber.log.Timber

internal class MeasurementFlowRepo(
    private val resourceLoader: ResourceLoader,
    private val unitsRepo: UnitsRepository,
    firebaseRepo: FirebaseRepo,
): MeasurementStore{
    private val firebaseRepo: MeasurementDataSource = firebaseRepo

    override fun getMeasurementFlow(measurementType: MeasurementType): DefinedMeasurementFlow? {
        // Null when no user is signed in or the title resource is blank.
        val ref = firebaseRepo.getMeasurementRef(resourceLoader.getString(measurementType.titleRes))

        return ref?.valueEventFlow()
            ?.also { Timber.d("ValueEventFlow = $it") }
            ?.let { DefinedMeasurementFlow(it) }
    }

    override val allMeasurementsFlow: AllMeasurementsFlow?
        get() {
            val query = firebaseRepo.getMeasurementsQuery()
            return query?.valueEventFlow()
                ?.let { AllMeasurementsFlow(it) }
        }

    override suspend fun saveMeasurementValue(measurementType: MeasurementType, newValue: Float, eventDateLong: Long) {
        saveDefinedMeasurementCreateIfNone(measurementType, newValue, eventDateLong)
    }

    /**
     * Return a measurement to the user
     * First see if there is an existing one with the same key (which represents the MeasurementType enum)
     * Then see if there is an old measurement which needs a new key
     * Then create one from nothing
     */
    suspend fun createMeasurementIfNone(measurementType: MeasurementType): Measurement {
        // Fixed at false, so new records always get index 0 rather than 100.
        val placeAtEnd = false
        // Lookup order is by key (the enum's string), then by localized title, then creation; a
        // record found only by title gets its key written, so later lookups find it by key.
        val existingMeasurement = firebaseRepo.getMeasurementByKey(measurementType.toString())

        if (existingMeasurement != null){
            return existingMeasurement
        }
        else {
            val measurementFromNameWithoutKey = firebaseRepo.getMeasurementByName(resourceLoader.getString(measurementType.titleRes))

            if (measurementFromNameWithoutKey != null){
                //add a key to an existing name to represent the MeasurementType
                val measurementWithKey = measurementFromNameWithoutKey.copy(key = measurementType.toString())
                firebaseRepo.updateMeasurement(measurementWithKey)
                return measurementWithKey
            }
            else {
                // Units come from the metric or imperial resource, depending on the unit setting
                // at creation time.
                val measurement = Measurement(
                    name = resourceLoader.getString(measurementType.titleRes),
                    index = if (placeAtEnd) 100 else 0,
                    key = measurementType.toString(),
                    type = resourceLoader.getString(measurementType.subtitleRes),
                    units = if(unitsRepo.isMetric()) resourceLoader.getString(measurementType.metricUnitRes) else resourceLoader.getString(measurementType.imperialUnitRes)
                )

                firebaseRepo.saveMeasurement(measurement)
                return measurement
            }
        }
    }

    suspend fun saveDefinedMeasurementCreateIfNone(measurementType: MeasurementType, newValue: Float, eventDateLong: Long) {
        val firebaseMeasurement = createMeasurementIfNone(measurementType)
        // The found record's own name is used, so a record matched by key under a different name
        // still receives the value.
        firebaseRepo.saveValue(firebaseMeasurement.name , newValue, eventDateLong)
    }
}
