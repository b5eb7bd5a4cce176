/*
 * Persists flexible reminders through the DAO and keeps their alarms in step: saving inserts a
 * record and, on a positive returned id, reschedules the alarm for the entity carrying that id,
 * while the other method deletes the record and cancels its alarm.
 */
package app.reminders.flexible

import app.analytics.ScreenTracker
import app.reminders.FlexibleAlarmSetter
import app.reminders.data.ReminderDao
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import com.talsaria.solbero.ui.reminders.data.ReminderMapper

class FlexibleReminderRepository(
    private val reminderDao: ReminderDao,
    private val flexibleAlarmSetter: FlexibleAlarmSetter,
    private val analyticsLogger: ScreenTracker
) : ReminderRepository {
    
    override suspend fun saveReminder(reminder: FlexibleReminderEntity) {
        val reminderId = reminderDao.insert(ReminderMapper.toRecord(reminder))
        
        // A zero or negative id skips all alarm work and only logs an event carrying that id.
        if (reminderId > 0) {
            val reminderWithId = reminder.withId(reminderId)
            // Any alarm already set for this reminder is cancelled before the new one is
            // scheduled.
            flexibleAlarmSetter.cancelReminder(reminderWithId)
            flexibleAlarmSetter.scheduler.schedule(reminderWithId)
            analyticsLogger.logEvent("reminder_v2_updated") { }
        } else {
            analyticsLogger.logEvent("reminder_v2_inserted") { param("reminder_id", reminderId) }
        }
    }

    override suspend fun insertReminder(reminder: FlexibleReminderEntity) {
        reminderDao.delete(ReminderMapper.toRecord(reminder))
        flexibleAlarmSetter.cancelReminder(reminder)
    }
}
