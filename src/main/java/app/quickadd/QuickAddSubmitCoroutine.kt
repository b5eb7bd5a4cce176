/*
 * Submits a quick-add value after a pause: once IntValueConverter.delay returns, it goes on only
 * if the captured text still matches the field, then gives a positive parsed value and the event
 * time to the tracked measurement.
 */
package app.quickadd

import android.text.Editable

import cm.Logger2

import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText

import timing.IntValueConverter

class QuickAddSubmitCoroutine(
        private val editText: MeasurementEditText,
        private val text: String,
        private val editable: Editable?) {

    suspend fun invoke() {
        IntValueConverter.delay(editText.submitDelay)
        // Each edit starts its own run, so older runs return here and only the newest text is
        // submitted.
        if (text != editText.currentText) {
            return
        }
        val currentText = editable.toString()
        val measurement = editText.trackedMeasurement
        if (measurement != null) {
            val value = currentText.toFloatOrNull()
            // Non-numeric text parses to null and zero or negatives are skipped: "0" and "-2"
            // submit nothing, while "2.5" submits 2.5.
            if (value != null && value > 0) {
                Logger2.log("Adding value to eventlist: $value ${editText.eventTime}")
                measurement.setValue(value, editText.eventTime, SavedIndicatorCallback(editText, currentText, measurement))
                measurement.registerListener(null)
            }
        }
    }
}
