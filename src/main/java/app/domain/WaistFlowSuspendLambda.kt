/*
 * Emits a single null to the given collector and then returns.
 */
package app.domain

import kotlinx.coroutines.flow.FlowCollector

class WaistFlowSuspendLambda {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(null)
    }
}
