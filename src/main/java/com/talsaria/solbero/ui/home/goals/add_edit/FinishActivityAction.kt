package com.talsaria.solbero.ui.home.goals.add_edit

/**
 * Action to finish the activity.
 */
class FinishActivityAction(private val activity: AddEditGoalActivity) : () -> Unit {
    /**
     * Closes the screen; used as the success callback after a delete.
     */
    override fun invoke() = activity.finish()
}
