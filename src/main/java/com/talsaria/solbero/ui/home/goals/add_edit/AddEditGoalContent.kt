/*
 * Renders the add/edit goal screen as a Compose lambda, passing it the activity's view model, its
 * tracking service and one action object per screen event, each built around that activity.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import androidx.compose.runtime.Composable
import app.goal.edit.AddEditGoalScreen

class AddEditGoalContent(private val activity: AddEditGoalActivity) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AddEditGoalScreen(this.activity.viewModel, UpdateGoalNameAction(this.activity), BackPressedAction(this.activity), SaveGoalAction(this.activity), DatePickerAction(this.activity), DeleteGoalAction(this.activity), ReloadGoalAction(this.activity), this.activity.trackingService)
    }
}
