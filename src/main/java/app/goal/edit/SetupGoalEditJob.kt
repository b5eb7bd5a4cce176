/*
 * Loads an existing goal by id and picks the repository method from its measurement flag. The
 * resulting GoalProgress is then published on the main dispatcher.
 */
package app.goal.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetupGoalEditJob(val viewModel: AddEditGoalViewModel, val goalReference: String) {
    suspend operator fun invoke() {
        // mode: edit
        val goal = with(viewModel) {
            // If no goal matches the reference, the job returns and uiState keeps its previous
            // value.
            goalsRepo.getGoalById(goalReference)
        } ?: run {
            return
        }
        with(viewModel) {
            // Only a measurement value of exactly true uses the measurement path; false and null
            // both use the calculated-value path with the user id.
            val goalProgress = if (goal.measurement == true)
                goalsRepo.getViewableGoalForMeasurement(goal.reference, goal)
            else
                goalsRepo.getViewableGoalForCalculatedValue(goal.reference, goal, userRepo.userId)
            withContext(Dispatchers.Main) {
                publishState(goalProgress)
            }
        }
    }
}
