package app.reminders4

import androidx.lifecycle.ViewModel

import usecase.DeleteReminderUseCase
import usecase.GetRemindersUseCase
import usecase.ReminderFlow
import usecase.SaveReminderUseCase

internal class ReminderViewModel(
    getRemindersUseCase: GetRemindersUseCase,
    private val saveReminderUseCase: SaveReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase
) : ViewModel() {
    /**
     * This is evaluated once when the ViewModel is created, so the same ReminderFlow survives
     * configuration changes.
     */
    val getRemindersUseCase: ReminderFlow =
        ReminderFlow(getRemindersUseCase.repository.getReminders())
}
