/*
 * Stores reminders through the DAO and keeps alarms in step with the rows. Saving first cancels
 * the alarms of any stored reminder with the same id, then writes the row and schedules from the
 * DAO's result. Deleting removes the row, then cancels. Reads wrap the DAO's query in
 * FlexibleReminderFlow.
 */
package app.chart

import app.core.AnalyticsLogger
import app.reminder.alarm.ReminderAlarmScheduler
import app.reminders2.ReminderDao
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import com.talsaria.solbero.ui.reminders.data.ReminderMapper
import kotlinx.coroutines.flow.first

class FlexibleRemindersRepo(private val reminderDao: ReminderDao,
                            private val flexibleAlarmSetter: ReminderAlarmScheduler,
                            private val analyticsLogger: AnalyticsLogger) :
    IFlexibleRemindersRepo {
    override suspend fun saveReminder(reminder: FlexibleReminderEntity) {
        // An edit may change the days or the kind, so the stored version's alarms go first.
        getReminders().first().find { it.id == reminder.id }?.let { flexibleAlarmSetter.cancel(it) }
        val reminderCount = reminderDao.insertOrUpdate(ReminderMapper.toRecord(reminder))
        // A positive DAO result becomes the id of the scheduled reminder and is logged as an
        // update. Zero or less schedules no alarm and is logged as an insert with that count.
        if (reminderCount > 0) {
            flexibleAlarmSetter.schedule(reminder.withId(reminderCount))
            analyticsLogger.logEvent("reminder_v2_updated") { }
        } else {
            analyticsLogger.logEvent("reminder_v2_inserted") { bundle.putLong("count", reminderCount) }
        }
    }

    override fun getReminders(): FlexibleReminderFlow =
        FlexibleReminderFlow(reminderDao.getAll())

    override suspend fun deleteReminder(reminder: FlexibleReminderEntity) {
        reminderDao.delete(ReminderMapper.toRecord(reminder))
        flexibleAlarmSetter.cancel(reminder)
    }
}
