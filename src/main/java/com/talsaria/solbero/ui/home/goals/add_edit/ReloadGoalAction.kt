/*
 * Switches the view model to creation mode and reruns setupGoalCreation on an IO coroutine for the
 * current goal's event list name. With no current goal only the mode changes.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action to reload the current goal's measurement in creation mode
 */
class ReloadGoalAction(private val activity: AddEditGoalActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        vm.isEditMode = false
        vm.currentGoal?.let {
            val measurementOrCalculatedValueName = it.eventList.name

            vm.isEditMode = false
            vm.viewModelScope.launch(Dispatchers.IO) { vm.setupGoalCreation(measurementOrCalculatedValueName) }
        }
    }
}
