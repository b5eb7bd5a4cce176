/*
 * Adapts a snapshot flow into a flow of optional measurements by wrapping the downstream collector
 * when collect is called. Each upstream emission produces exactly one emission downstream.
 */
package app.repo

import app.calculation.SnapshotResult
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each SnapshotResult of a Flow<SnapshotResult> to the single Measurement it holds, if any
 */
class DefinedMeasurementFlow(private val upstream: Flow<SnapshotResult>) : Flow<Measurement?> {
  override suspend fun collect(collector: FlowCollector<Measurement?>) {
    upstream.collect(Collector(collector))
  }

  class Collector(private val downstream: FlowCollector<Measurement?>) : FlowCollector<SnapshotResult> {
    override suspend fun emit(value: SnapshotResult) {
      // A null from getValue is passed on unchanged, so collectors must handle null emissions.
      val measurement: Measurement? = value.getValue(Measurement::class.java)
      downstream.emit(measurement)
    }
  }
}
