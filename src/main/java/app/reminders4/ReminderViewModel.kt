/*
 * Exposes stored reminders to the UI and saves or deletes them. state wraps the repository's
 * getReminders result once, at construction. Save and delete each launch a coroutine in
 * viewModelScope, so they return at once and are cancelled if the ViewModel is cleared.
 */
package app.reminders4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.reminders2.DeleteReminderUseCase
import app.reminders2.GetRemindersUseCase
import app.reminders2.ReminderFlow
import app.reminders2.SaveReminderUseCase
import kotlinx.coroutines.launch

class ReminderViewModel(
    getRemindersUseCase: GetRemindersUseCase,
    internal val saveReminderUseCase: SaveReminderUseCase,
    internal val deleteReminderUseCase: DeleteReminderUseCase
) : ViewModel() {
    val state: ReminderFlow =
        ReminderFlow(getRemindersUseCase.repository.getReminders())

    fun saveReminder(reminder: ReminderSchedule) {
        viewModelScope.launch { saveReminderCoroutine(reminder) }
    }

    fun deleteReminder(reminder: ReminderSchedule) {
        viewModelScope.launch { deleteReminderCoroutine(reminder) }
    }
}

internal typealias ReminderItem = ReminderSchedule

/**
 * Converts the schedule with FlexibleReminderMapper.toEntity before the repository stores it;
 * deleteReminderBlock does the same conversion before deleting.
 */
internal suspend fun saveReminderBlock(useCase: SaveReminderUseCase, item: ReminderItem) =
    useCase.repository.saveReminder(app.reminders2.FlexibleReminderMapper.toEntity(item))

internal suspend fun deleteReminderBlock(useCase: DeleteReminderUseCase, item: ReminderItem) =
    useCase.repository.deleteReminder(app.reminders2.FlexibleReminderMapper.toEntity(item))
