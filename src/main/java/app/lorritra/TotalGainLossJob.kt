/*
 * Builds one combined gain/loss series from length measurements and saves it as the user's
 * calculation result. A per-user flag in Firebase is checked first, then the most common length
 * unit is chosen. Each matching series is rebased to its first value, aligned with the others by
 * MeasurementAligner and summed per timestamp. When no unit or series qualifies, the saved result
 * is null.
 */
package app.lorritra

import app.syvivel.MeasurementRepository2
import app.interpolation.MeasurementAligner
import cm.Logger2
import app.measurement2.LocalCalculatedValue
import app.measurement2.TrackedMeasurement
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import java.util.TreeMap

suspend fun totalGainLossJob(
    measurements: List<TrackedMeasurement>,
    controller: CalculatorController
) {
    val user = FirebaseAuth.getInstance().currentUser
    val showRef = user?.let {
        MeasurementRepository2.getUsersRoot()
            .child(it.uid)
            .child("showTotalGainLoss")
    }

    if (showRef != null) {
        val showSnapshot = FirebaseSnapshotUtils.getSnapshotSuspend(showRef)
        // A null snapshot or value counts as true. Only an explicit false ends the job before
        // anything is saved, and with no signed-in user the check is skipped.
        val shouldShow = showSnapshot?.getValue(Boolean::class.java) ?: true
        if (!shouldShow) return
    }

    val calendar = Calendar.getInstance()

    // Find all units in measurement list that are used by
    // more length measurements than any other so we know which
    // unit to use to present total gain/loss.
    val unitCounts = hashMapOf<String, Int>()
    measurements.forEach { measurement ->
        if ((measurement.measurement.type == "Length") &&
            measurement.units.length > 0
        ) {
            // For units "cm", "cm", "in" this ends with cm=2 and in=1. Blank units are never
            // counted.
            unitCounts[measurement.units] = (unitCounts[measurement.units] ?: 0) + 1
        }
    }
    var mostUsedCount = 0
    var mostUsedUnits: String? = null
    // Because the test is a strict greater-than, a tie goes to whichever unit the HashMap yields
    // first, which need not be the order the units were added.
    unitCounts.forEach { (units, count) ->
        if (count > mostUsedCount) {
            mostUsedCount = count
            mostUsedUnits = units
        }
    }

    var totalChangeEvents: LocalCalculatedValue? = null

    // No qualifying length unit leaves totalChangeEvents null, and that null is still passed to
    // the save below.
    mostUsedUnits?.let { targetUnits ->
        // Only measurements in the chosen units that have events are
        // allowed into the total calculation.
        val validMeasurements = measurements.filter {
            it.measurement.type == "Length" && it.units == targetUnits
                    && it.eventList.isNotEmpty()
        }

        val relativeMeasurements = mutableListOf<LocalCalculatedValue>()

        for (series in validMeasurements) {
            val orderedEvents = series.eventList
            val relative = LinkedHashMap<Long, Float>()
            // The first value in the map's iteration order is the baseline. Values 80, 78 and 81
            // become 0, -2 and 1.
            val startValue = orderedEvents.values.firstOrNull()
            if (startValue != null) {
                for ((ts, value) in orderedEvents) {
                    relative[ts] = value - startValue
                }
            }
            // The events are sorted by timestamp before they go into the aligner.
            val relativeCalculatedValue = LocalCalculatedValue(series.name, series.units, relative.toSortedMap())
            relativeMeasurements.add(relativeCalculatedValue)
        }

        // Interpolation needs at least one series
        if (relativeMeasurements.isNotEmpty()) {
            Logger2.log("Starting mutual interpolation")
            val filledEvents = MeasurementAligner(
                relativeMeasurements,
                false,
                calendar
            ).interpolate()
            Logger2.log("mutual interpolation complete")

            // Combine
            val mergedEvents = linkedMapOf<Long, Float>()
            // Only the first aligned series' timestamps drive the merge, and a series with no
            // entry at a timestamp adds 0. If A is -2 and B is 1 at one timestamp, the total there
            // is -1.
            for (timestamp in filledEvents[0].keys) {
                var sum = 0f
                for (series in filledEvents) {
                    sum += series[timestamp] ?: 0f
                }
                mergedEvents[timestamp] = sum
            }

            totalChangeEvents = LocalCalculatedValue(
                "",
                targetUnits,
                mergedEvents.toSortedMap() as TreeMap<Long, Float>?
            )
        }
    }

    Logger2.log("Total Gain/Loss Series Calculated: $totalChangeEvents")

    val userId = controller.userId
    val repo = controller.calculatedValuesRepo
    // The result is saved whether it is a series or null.
    repo.saveCalculationResult(totalChangeEvents, userId)
}
