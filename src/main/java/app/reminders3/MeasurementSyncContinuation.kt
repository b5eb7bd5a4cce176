/*
 * Passes an UpdateReminderContinuation, built from the view model's saveUseCase and input, as the
 * block that runs under that use case's dispatcher.
 */
package app.reminders3

import app.reminders2.UpdateReminderContinuation
import kotlinx.coroutines.withContext

class MeasurementSyncContinuation(
    private val repository: ReminderViewModel,
    private val input: ReminderSchedule
) {
    /**
     * sync suspends the caller until that block completes.
     */
    suspend fun sync() {
        val scheduleUse = repository.saveUseCase
        // Runs the update on the use case's own dispatcher
        withContext(
            scheduleUse.dispatcher,
            UpdateReminderContinuation(scheduleUse, input)
        )
    }
}
