package com.talsaria.solbero.ui.home.goals.add_edit

/**
 * Action to do nothing, used as the failure callback when deleting a goal
 */
object NoOpAction : () -> Unit {
    /**
     * A failed delete leaves the screen open and shows nothing.
     */
    override fun invoke() {
        //do nothing
    }
}
