/*
 * Saves a units edit after IntValueConverter.delay(500L), but only if the snapshot still equals
 * the field's current text. The units are written to MeasurementRepository under the measurement's
 * name and also set on the measurement object.
 */
package app.quickadd

import android.text.Editable

import com.talsaria.solbero.ui.home.measurements.quickadd.UnitsEditText

import timing.IntValueConverter

import app.syvivel.MeasurementRepository

class UnitsDebounceCoroutine(
        private val snapshotText: String,
        private val editText: UnitsEditText,
        private val editable: Editable?) {
    suspend fun invoke() {
        IntValueConverter.delay(500L)
        // Each keystroke starts a run with its own snapshot, so only the run whose snapshot is
        // still current writes anything.
        if (snapshotText != editText.currentText) {
            return
        }
        val currentText = editable.toString()
        val measurement = editText.trackedMeasurement
        if (measurement != null) {
            MeasurementRepository.setUnits(measurement.name, currentText)
            measurement.units = currentText
        }
    }
}
