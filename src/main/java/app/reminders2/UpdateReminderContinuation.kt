/*
 * Maps the held reminder schedule to an entity and saves it through the syncer's repository.
 */
package app.reminders2

import app.reminders.flexible.FlexibleReminderRepository
import app.reminders3.ReminderSchedule

class UpdateReminderContinuation(private val useCase:GoalReminderSyncer, private val
reminder: ReminderSchedule) {

    suspend operator fun invoke() {
        // The repository must be a FlexibleReminderRepository, or the cast throws
        // ClassCastException.
        val entity = FlexibleReminderMapper.toEntity(reminder)
        (useCase.repository as FlexibleReminderRepository).saveReminder(entity)

    }
}
