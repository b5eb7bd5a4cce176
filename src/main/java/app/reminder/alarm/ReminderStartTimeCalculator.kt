/*
 * Works out weekly trigger times from a start instant and a Calendar fixed when the calculator is
 * built. The calendar is public and is also changed by FlexibleAlarmManager's daily branch.
 */
package app.reminder.alarm

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import java.util.Calendar

class ReminderStartTimeCalculator(
    val startTimeMillis: Long = System.currentTimeMillis(),
    val calendar: Calendar = Calendar.getInstance(),
) {

    fun computeWeeklyStartTimes(reminderEntity: FlexibleReminderEntity.WeeklyReminderEntity): List<Long> {
        return reminderEntity.daysOfWeek.map { dayOfWeek ->
            calendar.timeInMillis = startTimeMillis
            calendar.set(Calendar.HOUR_OF_DAY, reminderEntity.hour)
            calendar.set(Calendar.MINUTE, reminderEntity.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // daysOfWeek is 0-based because Calendar.SUNDAY is 1. Setting the day moves within the
            // current calendar week: from a Wednesday 10:00 start in a Sunday-first week, day 1 at
            // 09:00 lands on this Monday, which is past, so the else branch adds a week.
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek + 1)

            if (reminderEntity.interval > 1) {
                calendar.add(Calendar.WEEK_OF_YEAR, reminderEntity.interval)
                calendar.timeInMillis
            } else {
                if (calendar.timeInMillis <= startTimeMillis) {
                    calendar.add(Calendar.WEEK_OF_YEAR, 1)
                }
                calendar.timeInMillis
            }
        }
    }
}
