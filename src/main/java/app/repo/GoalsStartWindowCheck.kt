package app.repo

import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import ce.c_2
import com.talsaria.solbero.firebase_data_model.Goal
import pe.i_2
import pe.m_2

class GoalsStartWindowCheck(private val repo: GoalsRepo) {

    suspend fun run() {
        val currentDateMillis = System.currentTimeMillis()
        val databaseRef = repo.goalsRef() ?: return
        // Returns quietly when there is no goals reference or no snapshot.
        val goalsSnapshot = getSnapshotSuspend(databaseRef) ?: return
        val goalsMap = ArrayList<Goal>()
        val goalChildren = goalsSnapshot.b()
        while (goalChildren.n.hasNext()) {
            val namedNode = goalChildren.n.next() as m_2
            val goalValue = c_2(goalChildren.o.b.k(namedNode.a.n),
                    i_2.c(namedNode.b)).getValueOrNull(Goal::class.java)
            // Children that do not read as a Goal are skipped.
            if (goalValue != null) {
                goalsMap.add(goalValue)
            }
        }
        // Only goals with no start date are written, so rerunning never overwrites an existing
        // one.
        goalsMap.filter {
            it.trendWindowStartDate == null
        }.forEach {
            // Every goal in one run shares the same current time; a null result skips that goal.
            val goalStartDateMillis = it.calculateStartWindow(currentDateMillis)
                    ?: return@forEach
            repo.goalsRef()?.k(it.id)?.k("trendWindowStartDate")?.n(goalStartDateMillis)
        }
    }
}
