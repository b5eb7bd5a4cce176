/*
 * Loads, creates and records user measurements in the realtime database. loader resolves a type
 * first by stored key, then by localized name, and finally by building a default that is written
 * back. recordEventValue uses loader to find the entry before storing a reading, and
 * observeMeasurement exposes an entry's changes as a mapped flow.
 */
package app.syvivel

import app.analytics.StringLoader
import app.lorritra.MeasurementType
import app.flow.transform.FlowMapper
import cm.Logger2
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.valueEventFlow

class MeasurementRepository3(
    private val resourceLoader: StringLoader,
    private val unitsRepo: UnitsPreferences,
) : ExportRepository {

    private val database: FirebaseRepository3 = MeasurementRepository2

    override suspend fun loader(type: MeasurementType): Measurement {
        val existing = database.loadMeasurement(type.toString())
        if (existing != null) {
            return existing
        }

        val name = resourceLoader.getString(type.nameRes)
        val firebaseMeasurement = database.getMeasurement(name)

        // A hit found only by localized name gets its key set to the type string and written back,
        // so later calls match at the first step.
        if (firebaseMeasurement != null) {
            val updated = firebaseMeasurement.copy(key = type.toString())
            updateKey(updated)
            return updated
        }

        val hint = resourceLoader.getString(type.subtitleRes)

        val unit = if (unitsRepo.isMetric()) {
            resourceLoader.getString(type.metricUnitRes)
        } else {
            resourceLoader.getString(type.imperialUnitRes)
        }

        val iconFromUrl = false

        // iconFromUrl is always false here, so the second argument is 0; the new entry is saved
        // under its name in the user's measurements subcollection.
        val measurement = Measurement(
            resourceLoader.getString(type.nameRes),
            if (iconFromUrl) 100 else 0,
            type.toString(),
            hint,
            unit,
        )

        val userRef = MeasurementRepository2.getUserSubcollection("measurements")
        userRef?.child(measurement.name)?.setValue(measurement)

        return measurement
    }

    private fun updateKey(updated: Measurement) {
        if (!updated.name.isEmpty()) {
            val measurement2 = MeasurementRepository2.getUserSubcollection("measurements")
            measurement2?.child(updated.name)?.child("key")?.setValue(updated.key)
        }
    }

    override fun observeMeasurement(type: MeasurementType): FlowMapper? {
        return database.measurementReference(resourceLoader.getString(type.nameRes))
            ?.valueEventFlow()
            ?.let { valueEventFlow ->
                Logger2.log("ValueEventFlow = $valueEventFlow")
                FlowMapper(valueEventFlow, 9)
            }
    }

    override suspend fun recordEventValue(
        type: MeasurementType,
        value: Float,
        timestamp: Long,
    ) {
        val ref = database.measurementReference(loader(type).name)

        // The lookup above runs first and may create the measurement. Non-positive, NaN or
        // infinite values are then dropped: 0f is ignored, while 72.5f at timestamp 1000 goes to
        // eventList/1000 and overwrites any value already at that timestamp.
        if (
            ref == null ||
            value <= 0f ||
            value.isNaN() ||
            value.isInfinite()
        ) return

        val item = ref.child("eventList").child(timestamp.toString())

        item.setValue(value)
    }
}
