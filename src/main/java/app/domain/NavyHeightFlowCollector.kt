/*
 * Emits one null height into whatever flow collector it is given.
 */
package app.domain

import app.syvevio.ui.HeightUiModel
import kotlinx.coroutines.flow.FlowCollector

class NavyHeightFlowCollector {
  suspend operator fun invoke(flowCollector: FlowCollector<HeightUiModel?>) {
    flowCollector.emit(
      null
    )
  }
}
