package app.chart

import androidx.activity.m_2
import app.core.AnalyticsLogger
import app.reminder.alarm.ReminderAlarmScheduler
import app.reminders2.ReminderDao

class FlexibleRemindersRepo(private val reminderDao: ReminderDao,
                            private val flexibleAlarmSetter: ReminderAlarmScheduler,
                            private val analyticsLogger: AnalyticsLogger) :
    IFlexibleRemindersRepo {
    /**
     * A positive insert result becomes the reminder's id before its alarm is scheduled. Zero or
     * less only logs an event and schedules nothing.
     */
    override suspend fun saveReminder(reminder: FlexibleReminderEntity) {
        val reminderCount = reminderDao.insert(m_2.z0(reminder))
        if (reminderCount > 0) {
            flexibleAlarmSetter.schedule(reminder.withId(reminderCount))
            analyticsLogger.logEvent("reminder_v2_updated") { }
        } else {
            analyticsLogger.logEvent("reminder_v2_inserted") { bundle.putLong("count", reminderCount) }
        }
    }

    /**
     * Each call wraps the source the dao returns for that call.
     */
    override fun getReminders(): FlexibleReminderFlow =
        FlexibleReminderFlow(reminderDao.scope())

    /**
     * The row is deleted first, then the alarm is cancelled using the reminder as passed in.
     */
    override suspend fun deleteReminder(reminder: FlexibleReminderEntity) {
        reminderDao.delete(m_2.z0(reminder))
        flexibleAlarmSetter.cancel(reminder)
    }
}
