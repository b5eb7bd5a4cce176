/*
 * Passes an InsertReminderContinuation, built from the view model's deleteUseCase and input, as
 * the block that runs under that use case's dispatcher.
 */
package app.reminders3

import app.reminders2.InsertReminderContinuation
import kotlinx.coroutines.withContext

class GoalSyncContinuation(
    private val repository: ReminderViewModel,
    private val input: ReminderSchedule
) {
    /**
     * sync suspends the caller until that block completes.
     */
    suspend fun sync() {
        val scheduleUse = repository.deleteUseCase
        // Runs the insert on the use case's own dispatcher
        withContext(
            scheduleUse.dispatcher,
            InsertReminderContinuation(scheduleUse, input)
        )
    }
}
