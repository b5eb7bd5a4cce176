/*
 * Saves the current goal with its event list name through the goals repository, then closes the
 * screen. Nothing happens if no goal is loaded.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

/**
 * Action to save a goal
 */
class SaveGoalAction(private val activity: AddEditGoalActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        val onSaved = FinishOnSavedAction(activity)
        vm.currentGoal?.let {
            vm.goalsRepo.saveGoal(it.goal, it.eventList.name)

            // Runs right after saveGoal returns; no completion result is checked first.
            onSaved(it)
        }
    }
}
