/*
 * Turns a stream of nullable measurements into a stream of nullable SyveVio UI models. Collecting
 * the outer flow collects the upstream through a private mapper, which converts each value as it
 * arrives and passes null through unchanged.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefinedMeasurementFlow(private val upstream: Flow<Measurement?>) : Flow<SyveVioUiModel?> {
    override suspend fun collect(collector: FlowCollector<SyveVioUiModel?>) {
        upstream.collect(DefinedMeasurementMapper(collector))
    }

    private class DefinedMeasurementMapper<T>(private val collector: FlowCollector<SyveVioUiModel?>) :
        FlowCollector<T> {

        override suspend fun emit(measurement: T) {
            // The cast smart-casts the generic value, so the let block below receives a
            // Measurement.
            measurement as Measurement?
            collector.emit(
                measurement?.let {
                    SyveVioUiModel.SyveVioFactory.fromMeasurement(it)
                }
            )
        }
    }
}
