/*
 * Runs one goal-screen action chosen by actionId when invoked as a function: 0 goes back, 1 saves
 * the edited goal, 2 finishes, 3 deletes, and any other id creates a new goal from a fresh
 * calculation. Actions 1, 3 and the create path read goalState from the activity's view model and
 * do nothing when it is null. Delete chains into action 2 through a CompletionListenerAdapter.
 * Create does its calculation and save on Dispatchers.IO and switches to Main only for
 * saveGoalEffect.
 */
package app.editgoal

import androidx.lifecycle.viewModelScope
import app.syvivel.CompletionListenerAdapter
import app.syvivel.GoalsRepository
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.childEmptySafe
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoalActionCallback(
    private val activity: AddEditGoalActivity,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() = perform()

    private fun perform() {
        when (actionId) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.viewModel.apply {
                    val cmd = GoalUpdateHandler(activity, 1)
                    val h = goalState
                    if (h != null) {
                        val calc = h.calc
                        // The saved goal's reference is set to the key of its current calculation.
                        val g = h.goal.copy(reference = calc.key)
                        goalsRepo.saveGoalAndReminders(g, calc.name)
                        // After the save call, the same state h is handed to GoalUpdateHandler in
                        // mode 1.
                        cmd(h)
                    }
                }
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                activity.viewModel.apply {
                    val c = GoalActionCallback(activity, 2)
                    val emptyCallback = EmptyCallback
                    // An action-2 callback and EmptyCallback are wrapped in a mode-1
                    // CompletionListenerAdapter, which is passed to the removal call below.
                    val handler = CompletionListenerAdapter(1, c, emptyCallback)

                    goalState?.let { h ->
                        val goal = h.goal
                        val calcName = h.calc.name

                        val db = GoalsRepository.goalsRef()
                        if (db != null) {
                            val ref = childEmptySafe(db, goal.id)
                            // When childEmptySafe returns null, this call and its completion
                            // handler are skipped.
                            ref?.q(null, handler)
                        }

                        // Listeners are told about the deletion even when goalsRef or the child
                        // reference was null.
                        goalsRepo.listeners.forEach { l ->
                            l.onDeleteGoal(goal, calcName)
                        }
                    }
                }
            }
            else -> {
                activity.viewModel.apply {
                    // The flag is cleared before the goalState check, so it is cleared even when
                    // no goal is loaded.
                    isEditingExistingGoal = false
                    val h = goalState
                    if (h != null) {
                        val calculation = h.calc
                        val k = calculation.name

                        isEditingExistingGoal = false
                        viewModelScope.launch(Dispatchers.IO) {
                            // A null result ends the coroutine with nothing saved; otherwise first
                            // is the value and second supplies the reference key.
                            val calculationResult = goalsRepo.calculateValue(k, userRepo.uid)
                            if (calculationResult != null) {
                                val reference = calculationResult.second.key
                                val value = calculationResult.first
                                val i = validUntilMillis
                                val db = GoalsRepository.goalsRef()
                                // The key is null when goalsRef is null, and then no goal is saved
                                // and saveGoalEffect is not called.
                                val key = if (db != null) db.o().n() else null
                                val newGoal = if (key != null) {
                                    val goal = Goal(
                                        id = key,
                                        validUntilMillis = i,
                                        reference = reference,
                                        measurement = value
                                    )
                                    goalsRepo.saveGoalAndReminders(goal, "")
                                    goal
                                } else null
                                if (newGoal != null) {
                                    // saveGoalEffect runs on the main thread, after the save call
                                    // on the IO thread.
                                    withContext(Dispatchers.Main) {
                                        saveGoalEffect(
                                            goalVal = newGoal,
                                            calculationResult = calculationResult
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
