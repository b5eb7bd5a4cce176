/*
 * Loads the stored goals for one calculation type and publishes each one paired with an
 * interpolator built from the user's calculation of that type. The calculation comes from the
 * local DAO. The goals come from a suspending snapshot read, and children that do not parse as
 * Goal are skipped.
 */
package app.goals

import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import app.measurement2.GoalWithMeasurement
import app.measurement2.MeasurementInterpolator

class LoadGoalsAction(
    private val owner: CalculatedValuesViewModel,
  private val type: CalculationType
) {
  suspend fun run() {
    val userDefinedCalculation = owner.calculatedValuesRepo.calculationsDao.getCalculationByKey(type.toString(), owner.userRepo.userId)
    val goalsRef = owner.goalsRepo.goalReference(type.toString())
    // A null reference leaves the goal list empty.
    val snapshot = goalsRef?.getSnapshotSuspend()
    val goalList: MutableList<Goal> =
      ArrayList<Goal>()
    if (snapshot != null) {
      for (child in snapshot.children) {
        child.getValueOrNull(Goal::class.java)?.let { goal ->
          goalList.add(goal)
        }
      }
    }
    // Without a stored calculation nothing is published, even if goals were found.
    if (userDefinedCalculation != null) {
      val fs = MeasurementInterpolator.fromCalculation(userDefinedCalculation)
      owner.resultLiveData.value = goalList.map { goal -> GoalWithMeasurement(goal, fs) }
    }
  }
}
