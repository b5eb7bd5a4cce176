/*
 * Emits true into the metric flow only when the stored "units_list" preference is "Metric". A
 * missing application or preference counts as "Imperial".
 */
package app.syvivel

import android.preference.PreferenceManager

class UnitsEmitter(
    private val viewModel: UnitsSettings
) {
    suspend fun emitUnits() {
        viewModel.metricFlow.emit(
            (viewModel.application?.let {
                PreferenceManager.getDefaultSharedPreferences(it).getString("units_list", "Imperial")
            } ?: "Imperial") == "Metric"
        )
    }
}
