package com.talsaria.solbero.ui.home.goals.add_edit

import androidx.compose.runtime.Composer
import goals.AddEditGoalScreen

class AddEditGoalContent(private val activity: AddEditGoalActivity) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Standard Compose skip check: when no input changed and skipping is allowed, the group is
        // closed without recomposing so the slot table stays balanced.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AddEditGoalScreen(this.activity.viewModel, UpdateGoalNameAction(this.activity), BackPressedAction(this.activity), SaveGoalAction(this.activity), DatePickerAction(this.activity), DeleteGoalAction(this.activity), ReloadGoalAction(this.activity), this.activity.trackingService, composer, 16777224)
    }
}
