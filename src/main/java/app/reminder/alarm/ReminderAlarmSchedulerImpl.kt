/*
 * Implements ReminderAlarmScheduler on top of FlexibleAlarmManager, using its context and
 * PendingIntent factory so cancelling builds the same PendingIntents that scheduling did. schedule
 * cancels before it schedules, so scheduling an unchanged reminder again replaces its alarms
 * rather than adding more.
 */
package app.reminder.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.reminders.WeeklyReminderExpander
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

class ReminderAlarmSchedulerImpl(
    val flexibleAlarmManager: FlexibleAlarmManager
) : ReminderAlarmScheduler {

    override fun schedule(reminder: FlexibleReminderEntity) {
        cancelAlarms(reminder)
        flexibleAlarmManager.scheduleReminder(reminder)
    }

    override fun cancel(reminder: FlexibleReminderEntity) {
        cancelAlarms(reminder)
    }

    /**
     * An alarm is matched only when the entity here has the same hashCode it had when scheduled,
     * because the factory uses hashCode as the request code.
     */
    fun cancelAlarms(reminderEntity: FlexibleReminderEntity) {
        val alarmManager = flexibleAlarmManager.context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        when (reminderEntity) {
            is FlexibleReminderEntity.WeeklyReminderEntity -> {
                // Weekly reminders are expanded just as in scheduleReminder, so each per-day alarm
                // is cancelled; a null AlarmManager cancels nothing.
                WeeklyReminderExpander.expandByDay(reminderEntity).forEach { entity ->
                    val pendingIntent: PendingIntent =
                        flexibleAlarmManager.pendingIntentFactory.create(
                            flexibleAlarmManager.context,
                            entity
                        )
                    alarmManager?.cancel(pendingIntent)
                }
            }

            else -> {
                val pendingIntent: PendingIntent =
                    flexibleAlarmManager.pendingIntentFactory.create(
                        flexibleAlarmManager.context,
                        reminderEntity
                    )
                alarmManager?.cancel(pendingIntent)
            }
        }
    }
}
