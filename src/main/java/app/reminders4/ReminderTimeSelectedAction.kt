package app.reminders4

import k0.k1_2

internal class ReminderTimeSelectedAction(
    private val selectedReminderState: k1_2<ReminderSchedule>,
    private val dialogVisibleState: k1_2<Boolean>
) : (ReminderSchedule) -> Unit {
    override fun invoke(newReminderSchedule: ReminderSchedule) {
        // The schedule is stored before the dialog is shown, so the dialog opens with the new
        // selection.
        selectedReminderState.value = newReminderSchedule
        setDialogVisible(dialogVisibleState, true)
    }
}
