/*
 * Keeps the metric or imperial choice in the default SharedPreferences under units_list and
 * mirrors it in a StateFlow. The flow starts as true and is corrected from preferences on an IO
 * coroutine at construction, so an early reader can briefly see metric. isMetric reads preferences
 * directly, not the flow.
 */
package app.repo

import android.app.Application
import android.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of UnitsRepository.
 * Persists unit preference to SharedPreferences.
 */
class UnitsRepoImpl(private val application: Application) : UnitsRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val metricState = MutableStateFlow(true)
    private val isMetricFlow: StateFlow<Boolean> = metricState


    init {
        scope.launch {
            val sp = PreferenceManager.getDefaultSharedPreferences(application)
            // Any stored value other than exactly Metric, including a missing key, counts as
            // imperial.
            val units = sp.getString("units_list", "Imperial") ?: "Imperial"
            metricState.value = units == "Metric"
        }
    }

    override fun getIsMetricFlow(): StateFlow<Boolean> = isMetricFlow

    override fun isMetric(): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(application)
        val units = sp.getString("units_list", "Imperial") ?: "Imperial"
        return units == "Metric"
    }

    override fun setIsMetric(isMetric: Boolean) {
        val sp = PreferenceManager.getDefaultSharedPreferences(application)
        val editor = sp.edit()
        if (isMetric) {
            editor.putString("units_list", "Metric")
        } else {
            editor.putString("units_list", "Imperial")
        }
        editor.apply()
        // The flow is updated on a separate coroutine, so it can briefly lag the value just
        // stored.
        scope.launch {
            metricState.value = isMetric
        }
    }
}
