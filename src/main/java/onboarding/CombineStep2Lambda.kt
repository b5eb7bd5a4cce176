/*
 * Builds the suspend lambda that step 2 applies to each birth year snapshot, height snapshot and
 * metric flag. It caches the stored height as a HeightMeasurement and aligns its units with the
 * current preference. It then derives the feet, inches and centimetres values for the pickers and
 * publishes them as Step2State.
 */
package onboarding

import app.solbero.sync.AppUtils
import app.calculation.SnapshotResult
import app.calculation.model.HeightMeasurement
import app.calculation.model.HeightValue
import app.logging.AppLogger
import app.repo.MeasurementRepo
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlin.math.roundToInt

fun OnboardingViewModel.combineStep2Lambda(): suspend (
    SnapshotResult,
    SnapshotResult,
    Boolean
) -> Unit? =
    { bDay, height, isMetric ->
        AppLogger.log("Combining Step 2 State Flows, $isMetric")
        val birthYear = bDay.getValue(Long::class.java)
        height.getValue(Measurement::class.java)?.let {
            val hMeas = HeightMeasurement(it)
            heightMeasurement = hMeas
            // a unit chosen before the height came back from the database converts it here
            val units = hMeas.units
            hMeas.setHeightUnits(if (unitsRepo.isMetric()) 1 else 2)
            // Only a real unit change is written back, so repeated emissions with the same units
            // cause no save.
            if (hMeas.units != units) MeasurementRepo.saveMeasurementWrapper(hMeas)
            val htVal = if (hMeas.units !in hMeas.inchAliases) { // unit system 1: centimetres
                val heightCm = hMeas.getLatestValue()
                // A latest value of exactly zero is treated as unset and replaced by a fixed
                // default HeightValue.
                if (heightCm == 0f) {
                    HeightValue(5, 8, 168)
                } else {
                    // Converts centimetres to inches for the feet and inch pickers; for example,
                    // 180 cm gives about 70.9 in, while the cm picker keeps the truncated 180.
                    val heightIn = 0.39370078f * heightCm
                    HeightValue(
                        AppUtils.feetFromHeight(heightIn),
                        AppUtils.inchesFromHeight(heightIn).roundToInt(),
                        heightCm.toInt()
                    )
                }
            } else {
                val heightIn = hMeas.getLatestValue()
                if (heightIn == 0f) {
                    HeightValue(5, 8, 168)
                } else {
                    HeightValue(
                        AppUtils.feetFromHeight(heightIn),
                        AppUtils.inchesFromHeight(heightIn).roundToInt(),
                        (heightIn * 2.54f).roundToInt()
                    )
                }
            }
            AppLogger.log("Got height value: $htVal")
            // A missing birth year falls back to 1980; nothing is published when the height
            // snapshot holds no Measurement.
            unitsState.value = Step2State(birthYear?.toInt() ?: 1980, isMetric, htVal.centimeters, htVal.feet, htVal.inches)
         }

    }
