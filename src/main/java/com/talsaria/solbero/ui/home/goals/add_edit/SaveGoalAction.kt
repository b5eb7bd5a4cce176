package com.talsaria.solbero.ui.home.goals.add_edit

/**
 * Action to save a goal
 */
class SaveGoalAction(private val activity: AddEditGoalActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        val onSaved = FinishOnSavedAction(activity)
        // With no current goal, nothing is saved and the screen stays open.
        vm.currentGoal?.let {
            // Before saving, the goal takes the event list's current unit.
            val updatedGoal = it.goal.copy(unit = it.eventList.unit())

            vm.goalsRepo.saveGoal(updatedGoal, it.eventList.name())

            onSaved(it)
        }
    }
}
