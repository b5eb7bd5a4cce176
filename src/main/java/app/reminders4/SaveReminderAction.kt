/*
 * Wraps ReminderViewModel as a (ReminderSchedule) -> Unit callback; each call launches
 * saveReminderCoroutine in viewModelScope and returns without waiting.
 */
package app.reminders4

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class SaveReminderAction(private val viewModel: ReminderViewModel) :
    (ReminderSchedule) -> Unit {
    override operator fun invoke(reminder: ReminderSchedule) {
        viewModel.viewModelScope.launch {
            viewModel.saveReminderCoroutine(reminder)
        }
    }
}
