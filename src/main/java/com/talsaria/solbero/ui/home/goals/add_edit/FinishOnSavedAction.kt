/*
 * Finishes the add/edit activity when handed the saved goal.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import app.calculation.model.GoalProgress

class FinishOnSavedAction(private val activity: AddEditGoalActivity) : (GoalProgress) -> Unit {
    override fun invoke(saved: GoalProgress) {
        //done, we can close
        activity.finish()
    }
}
