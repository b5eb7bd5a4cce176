/*
 * Fills in trendWindowStartDate for stored goals that lack one. The goals node is read once, and
 * children that do not parse as a Goal are dropped. Each goal whose start date is null then gets
 * the value calculateStartWindow computes from the current time.
 */
package app.repo

import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import com.talsaria.solbero.firebase_data_model.Goal

class GoalsStartWindowCheck(private val repo: GoalsRepo) {

    suspend fun run() {
        val currentDateMillis = System.currentTimeMillis()
        val databaseRef = repo.goalsRef() ?: return
        val goalsSnapshot = databaseRef.getSnapshotSuspend()
        val goalsMap = ArrayList<Goal>()
        for (goalChild in goalsSnapshot.children) {
            val goalValue = goalChild.getValueOrNull(Goal::class.java)
            if (goalValue != null) {
                goalsMap.add(goalValue)
            }
        }
        goalsMap.filter {
            it.trendWindowStartDate == null
        }.forEach {
            // A null result skips this goal, so its date stays null until a later run.
            val goalStartDateMillis = it.calculateStartWindow(currentDateMillis)
                    ?: return@forEach
            repo.goalsRef()?.child(it.id)?.child("trendWindowStartDate")?.setValue(goalStartDateMillis)
        }
    }
}
