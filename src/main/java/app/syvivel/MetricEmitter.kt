/*
 * Pushes a fixed metric flag into the settings' metric flow.
 */
package app.syvivel

class MetricEmitter(private val viewModel: UnitsSettings, private val value: Boolean) {
    suspend fun emitMetric() {
        viewModel.metricFlow.emit(
            value
        )
    }
}
