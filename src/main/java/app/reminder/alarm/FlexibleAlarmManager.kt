/*
 * Turns a reminder into exact RTC_WAKEUP alarms. For each alarm it takes a PendingIntent from the
 * injected factory and a trigger time from ReminderStartTimeCalculator, then passes both to
 * setExactAlarm. The daily branch writes into the calculator's own Calendar, so it shares that
 * object with computeWeeklyStartTimes. Both reset it from startTimeMillis before use, so the order
 * of calls between them does not change results.
 */
package app.reminder.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import app.reminders.WeeklyReminderExpander
import app.core.AnalyticsLogger
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import java.util.Calendar
import timber.log.Timber

/**
 * Schedules exact wake-up alarms for a reminder. A daily reminder gets one alarm. A weekly
 * reminder gets one alarm for each entity that
 * WeeklyReminderExpander.expandByDay returns.
 */
class FlexibleAlarmManager(
    val context: Context,
    val analyticsLogger: AnalyticsLogger,
    val reminderStartTimeCalculator: ReminderStartTimeCalculator,
    val pendingIntentFactory: PendingIntentFactory,
) {

    fun scheduleReminder(reminder: FlexibleReminderEntity) {
        Timber.d("Setting reminder alarm")
        // The safe cast gives null when no AlarmManager comes back; the null is passed on and
        // setExactAlarm then sets nothing.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        when (reminder) {
            is FlexibleReminderEntity.DailyReminderEntity -> {
                val pendingIntent = pendingIntentFactory.create(
                    context,
                    reminder
                )

                // Next daily trigger time, worked out on the calculator's calendar
                val calendar = reminderStartTimeCalculator.calendar
                val startTimeMillis = reminderStartTimeCalculator.startTimeMillis
                calendar.timeInMillis = startTimeMillis
                calendar.set(Calendar.HOUR_OF_DAY, reminder.hour)
                calendar.set(Calendar.MINUTE, reminder.minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                // An interval above one adds whole days without checking whether today's time has
                // passed: start 10:00, reminder 09:30 every 3 days gives 09:30 three days later.
                // Otherwise a time at or before the start rolls to tomorrow: 09:30 gives tomorrow
                // 09:30, while 11:00 gives today 11:00.
                val startTime = if (reminder.interval > 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, reminder.interval.toInt())
                    calendar.timeInMillis
                } else {
                    if (calendar.timeInMillis <= startTimeMillis) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                    }
                    calendar.timeInMillis
                }

                setExactAlarm(alarmManager, startTime, pendingIntent)
            }

            is FlexibleReminderEntity.WeeklyReminderEntity -> {
                WeeklyReminderExpander.expandByDay(reminder).forEach { entity ->
                    val pendingIntent = pendingIntentFactory.create(
                        context,
                        entity
                    )

                    // first() takes the time for the entity's first day and throws
                    // NoSuchElementException when its days list is empty.
                    val startTime = reminderStartTimeCalculator
                        .computeWeeklyStartTimes(entity)
                        .first()
                    setExactAlarm(alarmManager, startTime, pendingIntent)
                    Timber.d("Alarm set for $entity at $startTime")
                }
            }
        }
    }

    fun setExactAlarm(
        alarmManager: AlarmManager?,
        startTime: Long,
        pendingIntent: PendingIntent,
    ) {
        try {
            alarmManager?.let {
                // setExactAndAllowWhileIdle exists from API 23 and may fire during Doze; older
                // versions use plain set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    it.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
                } else {
                    it.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
                }
            }
        } catch (e: Exception) {
            // Failures are not rethrown, so scheduleReminder goes on to the next weekly entity.
            // Each one is logged as alarm_set_error with its message, or a single space when the
            // message is null.
            analyticsLogger.logEvent("alarm_set_error") {
                param("custom_event", e.message ?: " ")
            }
            Timber.d("Error setting alarm: ${e.message}")
        }
    }
}
