/*
 * Callback for a chosen schedule: it stores the schedule in selectedReminderState first, then
 * calls setDialogVisible with true on dialogVisibleState; both states belong to the caller.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class ReminderTimeSelectedAction(
    private val selectedReminderState: MutableState<ReminderSchedule>,
    private val dialogVisibleState: MutableState<Boolean>
) : (ReminderSchedule) -> Unit {
    override fun invoke(newReminderSchedule: ReminderSchedule) {
        selectedReminderState.value = newReminderSchedule
        setDialogVisible(dialogVisibleState, true)
    }
}
