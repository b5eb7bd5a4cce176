/*
 * Asks the summary view model's reminders use case to schedule a no-argument ReminderRequest.
 */
package app.summary

import app.reminders3.ReminderRequest

class CollectStatusSuspend(
    private val viewModel: SummaryViewModel
) {

    suspend fun invokeSuspend() {
        viewModel.autoSetRemindersUseCase.scheduleReminder(ReminderRequest())
    }
}
