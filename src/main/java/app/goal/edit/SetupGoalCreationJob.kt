/*
 * Creates a goal for a measurement or calculation reference, saves it, and then publishes it to
 * the view model.
 */
package app.goal.edit

import app.calculation.model.CalculationBase
import app.calculation.model.GoalProgress
import com.talsaria.solbero.firebase_data_model.Goal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetupGoalCreationJob(val viewModel: AddEditGoalViewModel, val goalReference: String) {
    suspend operator fun invoke() {
        // this is a new goal, set it up
        val (isMeasurement, calculationResult) = with(viewModel) {
            // If the lookup returns null, the job ends without creating a key, saving or
            // publishing anything.
            goalsRepo.getMeasurementOrCalculation(goalReference, userRepo.userId) as Pair<Boolean, CalculationBase>?
        } ?: run { return }
        // The calculation's key becomes the new goal's reference, so the goal points at the
        // looked-up measurement or calculation.
        val newTargetReference = calculationResult.key
        val goalTimestamp = with(viewModel) {
            goalDateMillis
        }
        // generate a goal in database
        val newGoalReference = viewModel.goalsRepo.goalsRef()?.push()?.key ?: return
        val newGoal = Goal(newGoalReference, goalTimestamp, reference = newTargetReference,
            measurement = isMeasurement
        )
        with(viewModel) {
            goalsRepo.saveGoal(newGoal, "")
        }
        // publishState runs on the main dispatcher, after the save call, so currentGoal and
        // uiState are written there.
        withContext(Dispatchers.Main) {
            with(viewModel) {
                publishState(GoalProgress(newGoal, calculationResult))
            }
        }
    }
}
