/*
 * Collects a flow of optional measurements and passes each non-null one to a callback on the
 * summarizer's main dispatcher. observe suspends while the flow is active, so it must be called
 * from a coroutine.
 */
package app.summary2

import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

class MeasurementObserver(
    private val measurementFlow: Flow<Measurement?>,
    private val summarizer: Summarizer,
    private val onMeasurement: (Measurement) -> Unit
) {
    suspend fun observe() {
        val collector = MeasurementCollector(summarizer, onMeasurement)
        measurementFlow.collect(collector)
    }

    class MeasurementCollector(
        private val summarizer: Summarizer,
        private val onMeasurement: (Measurement) -> Unit
    ) : FlowCollector<Measurement?> {
        override suspend fun emit(value: Measurement?) {
            // Null emissions are dropped without calling the callback or logging.
            if (value != null) {
                // emit waits until the callback finishes on the main dispatcher before the next
                // value is collected.
                withContext(summarizer.mainDispatcher) {
                    onMeasurement(value)
                    Timber.d("Collected ${value.name} flow, newState = ${summarizer.uiState}")
                }
            }
        }
    }
}
