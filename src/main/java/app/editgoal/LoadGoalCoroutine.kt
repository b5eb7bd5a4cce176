/*
 * Loads a goal by id, works out its measurement and passes the result to loadGoalContinuation on
 * the main thread; a goal that cannot be found ends it with no continuation.
 */
package app.editgoal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadGoalCoroutine(viewModel: EditGoalViewModel, goalId: String) {
    viewModel.apply {
        val goal = goalsRepo.loadGoal(goalId) ?: return
        // A null measurement flag counts as not true, so it takes calculateGoalValue.
        val a = if (goal.measurement != true) {
            val calculated = goalsRepo.calculateGoalValue(goal.reference, goal, userRepo.uid)
            calculated
        } else {
            val findGoalMeasurementResult = goalsRepo.findGoalMeasurement(goal.reference, goal)
            findGoalMeasurementResult
        }
        withContext(Dispatchers.Main) {
            loadGoalContinuation(a)
        }
    }
}
