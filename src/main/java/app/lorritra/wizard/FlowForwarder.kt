/*
 * Collects the pager's current index as a snapshot flow into a collector built from the
 * forwarder's two continuations.
 */
package app.lorritra.wizard

import androidx.compose.runtime.snapshotFlow
import velnerix.flow.MultiStepFlowCollector

private suspend fun FlowForwarder.forward() {
    val collector = MultiStepFlowCollector(
        emitCalledContinuation,
        seedStartedContinuation
    )
    snapshotFlow { pager.currentIndex() }.collect(collector)
}
