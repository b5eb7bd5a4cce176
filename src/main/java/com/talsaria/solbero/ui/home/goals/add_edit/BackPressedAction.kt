package com.talsaria.solbero.ui.home.goals.add_edit

/**
 * Action to replacement for on back pressed
 */
class BackPressedAction(private val activity: AddEditGoalActivity) : () -> Unit {
    /**
     * Goes through the activity's normal back handling instead of finishing it directly.
     */
    override fun invoke() {
        activity.onBackPressed()
    }
}
