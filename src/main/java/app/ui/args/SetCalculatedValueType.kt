/*
 * Loads the stored calculation for a CalculationType, gathers its goals, and publishes one
 * GoalProgress per goal into the view model's values. The calculation is read from the DAO by
 * type.toString() and the current user id. Goals come from setGoals, and values is written only
 * when the calculation exists.
 */
package app.ui.args

import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import app.calculation.model.GoalProgress
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Goal

suspend fun CalculationDetailViewModel.setCalculatedValueType(
    type: CalculationType
) {
    val userId = userRepo.userId
    val calculationId = type.toString()
    val data =
        calculatedValuesRepo.calculationsDao.getCalculationWithEvents(calculationId, userId)
    val goals = ArrayList<Goal>()
    // Goals are gathered before the null check, so the goal lookup runs even when no calculation
    // is found.
    setGoals(calculationId, goals)

    if (data != null) {
        // Setting LiveData.value directly requires the main thread.
        values.value = StoredCalculation.Factory.fromCalculationWithEvents(data).let { storedCalc ->
            goals.map { goal ->
                GoalProgress(goal, storedCalc)
            }
        }
    }
}

/**
 * Appends goals in snapshot child order. A null reference or snapshot leaves the list empty, and
 * children that do not read as a Goal are skipped.
 */
private suspend fun CalculationDetailViewModel.setGoals(calcKey: String, goals: MutableList<Goal>) {
    val refs = goalsRepo.childByReference(calcKey)
    refs?.getSnapshotSuspend().let { results ->
        if (results != null) {
            // walk the child nodes of the snapshot and read each one as a goal
            for (node in results.children) {
                node.getValueOrNull(Goal::class.java)?.let { goal ->
                    goals.add(goal)
                }
            }
        }
    }
}
