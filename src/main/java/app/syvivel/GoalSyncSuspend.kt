/*
 * Loads every goal stored under the measurement's name and re-evaluates each one's success against
 * that measurement. The snapshot's children are read one by one, and any child that yields no Goal
 * is skipped; a missing reference or snapshot leaves the list empty, so no status is updated.
 */
package app.syvivel

import app.measurement2.TrackedMeasurement
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope

class GoalSyncSuspend(
    private val measurement: Measurement,
    private val repo: GoalsRepository,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val ref = GoalsRepository.goalReference(measurement.name)

        val snapshot: DataSnapshot? = ref?.getSnapshotSuspend()

        val goalList = mutableListOf<Goal>()
        snapshot?.let {
            for (child: DataSnapshot in it.children) {
                child.getValueOrNull(Goal::class.java)?.let(goalList::add)
            }
        }

        goalList.forEach {
            GoalsRepository.updateSuccessStatus(repo, it, TrackedMeasurement(measurement))
        }
    }
}
