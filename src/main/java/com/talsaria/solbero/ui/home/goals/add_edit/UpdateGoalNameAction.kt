package com.talsaria.solbero.ui.home.goals.add_edit

import timber.log.Timber

/**
 * Action to update the name of a goal/event
 */
class UpdateGoalNameAction(private val activity : AddEditGoalActivity): (String) -> Unit {
    /**
     * Logs the new name, then hands it to the view model.
     */
    override fun invoke(name: String) {
        val vm = activity.viewModel
        Timber.d("updateGoal $name")
        vm.updateGoalName(name)
    }
}
