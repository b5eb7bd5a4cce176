/*
 * Forwards the title and the confirm, cancel and delete callbacks to
 * EditGoalScreen.ConfirmActionBar. It ignores the changed argument of invoke and sets the lowest
 * bit of changedFlags.
 */
package app.goal.edit

import k0.h_2

class GoalFormContent(
    val title: String,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDelete: () -> Unit,
    val changedFlags: Int,
) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        EditGoalScreen.ConfirmActionBar(
            title,
            onConfirm,
            onCancel,
            onDelete,
            composer,
            changedFlags or 0x1,
        )
    }
}
