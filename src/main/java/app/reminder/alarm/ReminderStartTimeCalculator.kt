package app.reminder.alarm

import android.app.AlarmManager
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import java.util.Calendar

/**
 * The start instant is captured once at construction. The calendar is shared and mutated by each
 * computation.
 */
class ReminderStartTimeCalculator(
    val startTimeMillis: Long = System.currentTimeMillis(),
    val calendar: Calendar = Calendar.getInstance(),
) {

    fun computeWeeklyStartTimes(reminderEntity: FlexibleReminderEntity.WeeklyReminderEntity): List<Long> {
        return reminderEntity.daysOfWeek.map { dayOfWeek ->
            calendar.timeInMillis = startTimeMillis
            calendar.set(Calendar.HOUR_OF_DAY, reminderEntity.hour)
            calendar.set(Calendar.MINUTE, reminderEntity.minute)
            // Calendar.SUNDAY is 1, so dayOfWeek 0 maps to Sunday and 6 maps to Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek + 1)

            if (reminderEntity.interval > 1) {
                calendar.timeInMillis + reminderEntity.interval * AlarmManager.INTERVAL_DAY * 7
            } else {
                // A slot at or before the start time moves one week ahead. Example: start
                // Wednesday 10:00, Monday 09:00 gives next Monday.
                if (calendar.timeInMillis <= startTimeMillis) {
                    calendar.timeInMillis + AlarmManager.INTERVAL_DAY * 7
                } else {
                    calendar.timeInMillis
                }
            }
        }
    }
}
