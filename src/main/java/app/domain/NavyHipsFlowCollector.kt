/*
 * Emits one null hip measurement into the given flow collector and does nothing else.
 */
package app.domain

import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.flow.FlowCollector

class NavyHipsFlowCollector {

  suspend operator fun invoke(flowCollector: FlowCollector<Measurement?>) {
    flowCollector.emit(
      null
    )
  }
}
