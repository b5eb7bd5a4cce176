package app.domain

import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.FlowCollector

// Emits an initial null value into the collector.
internal suspend fun FlowCollector<Measurement?>.chestFlowContinuation() {
    // Sends only this null, then returns without reading any chest value.
    emit(null)
}
