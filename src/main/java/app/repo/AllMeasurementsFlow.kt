/*
 * Adapts a snapshot flow into a flow of measurement lists by wrapping the downstream collector
 * when collect is called. Each upstream emission produces exactly one list downstream.
 */
package app.repo

import app.calculation.SnapshotResult
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each SnapshotResult of a Flow<SnapshotResult> to the list of all Measurements it holds
 */
class AllMeasurementsFlow(private val upstream: Flow<SnapshotResult>) : Flow<List<Measurement>> {
  override suspend fun collect(collector: FlowCollector<List<Measurement>>) {
    upstream.collect(Collector(collector))
  }

  class Collector(private val downstream: FlowCollector<List<Measurement>>) : FlowCollector<SnapshotResult> {
    override suspend fun emit(value: SnapshotResult) {
      // A null from getListOfType becomes an empty list, so collectors never receive null.
      downstream.emit(value.getListOfType(Measurement::class.java) ?: emptyList())
    }
  }
}
