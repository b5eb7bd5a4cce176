package app.syvivel

import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull

/**
 * Backfills a missing [Goal.trendWindowStartDate] on the user's goals in a single pass.
 *
 * The current time is used as reference for [Goal.calculateStartWindow], and a value is only written
 * for goals that have none stored yet.
 */
class TrendWindowBackfill(private val repository: GoalsRepository) {

    /** Fetch all goals once and write missing [Goal.trendWindowStartDate] values to the database. */
    suspend fun run() {
        // One timestamp is taken before the loop, so every goal in this pass uses the same
        // reference time for its start window.
        val backfillDate = System.currentTimeMillis()
        val ref = GoalsRepository.goalsRef() ?: return
        val snapshot = ref.getSnapshotSuspend() ?: return
        snapshot.children.mapNotNull { it.getValueOrNull(Goal::class.java) }
            .filter { it.trendWindowStartDate == null }
            .forEach { goal ->
                val startDate = goal.calculateStartWindow(backfillDate) ?: return@forEach
                // Only the single field is written, so the goal's other stored fields stay
                // unchanged. If no user is signed in at this point, the write is skipped.
                GoalsRepository.goalsRef()?.child(goal.id)?.child("trendWindowStartDate")?.setValue(startDate)
            }
    }
}
