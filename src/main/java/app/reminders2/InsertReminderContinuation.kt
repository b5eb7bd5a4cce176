/*
 * Maps the held reminder schedule to an entity and inserts it through the data source's
 * repository.
 */
package app.reminders2

import app.reminders.flexible.FlexibleReminderRepository
import app.reminders3.ReminderSchedule

class InsertReminderContinuation(private val useCase:ReminderDataSource, private val
reminder: ReminderSchedule) {

    suspend operator fun invoke() {
        // The repository must be a FlexibleReminderRepository, or the cast throws
        // ClassCastException.
        val entity = FlexibleReminderMapper.toEntity(reminder)
        (useCase.repository as FlexibleReminderRepository).insertReminder(entity)

    }
}
