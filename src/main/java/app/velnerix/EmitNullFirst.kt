package app.velnerix

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector action that emits null.
 */
@SuppressWarnings("unused")
internal class EmitNullFirst {

    /**
     * Emits a single null and returns once the collector has accepted it.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
