/*
 * Suspends while collecting calculations for the repository's lastKey, read once at call time,
 * through two FlowMapper stages, and forwards each result to onCalculationsChanged.
 */
package app.syvivel

import app.flow.transform.FlowMapper
import kotlinx.coroutines.CoroutineScope

class ObserveUserSuspend(
    private val repo: GoalsRepository,
) {
    suspend fun invoke(scope: CoroutineScope) {
        FlowMapper(
            FlowMapper(
                repo.calculatedValuesRepo
                    .calculationsDao
                    .observeCalculationsByUser(repo.lastKey),
                18,
            ),
            7,
        ).collect {
            repo.onCalculationsChanged(it)
        }
    }
}
