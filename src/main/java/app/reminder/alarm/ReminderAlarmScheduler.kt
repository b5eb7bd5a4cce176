/*
 * Schedules and cancels the alarms of a reminder entity.
 */
package app.reminder.alarm

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

interface ReminderAlarmScheduler {
    fun schedule(reminder: FlexibleReminderEntity)
    fun cancel(reminder: FlexibleReminderEntity)
}
