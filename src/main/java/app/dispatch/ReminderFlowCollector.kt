package app.dispatch

import kotlinx.coroutines.CoroutineScope
import u.r1_2

/**
 * Collects a snapshot flow read from [transition] into [target].
 */
class ReminderFlowCollector(
    val transition: r1_2,
    val target: l0.f1_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the flow completes or the coroutine is cancelled.
        l0.a0_2.P(StateReader(transition, 0)).collect(StateCollector(target, 0))
    }
}
