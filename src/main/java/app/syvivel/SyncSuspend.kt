/*
 * Runs the goals repository's goal migration; the scope argument goes unused.
 */
package app.syvivel

import kotlinx.coroutines.CoroutineScope

class SyncSuspend(private val repo: GoalsRepository) {
    suspend fun invoke(scope: CoroutineScope) {
        repo.migrateGoals()
    }
}
