/*
 * Supplies TimeSource fields from a Calendar instance created along with the object.
 */
package app.reminders4

import java.util.Calendar

/**
 * Implementation using [java.util.Calendar].
 */
class CalendarTimeSource : TimeSource {
    val calendar: Calendar = Calendar.getInstance()

    override fun currentMinute(): Int =
        calendar.get(Calendar.MINUTE)

    override fun currentHour(): Int =
        calendar.get(Calendar.HOUR_OF_DAY)

    /**
     * Calendar numbers SUNDAY as 1, so subtracting one gives SUNDAY == 0; for example, MONDAY 2
     * becomes 1.
     */
    override fun currentDayOfWeek(): Int =
        calendar.get(Calendar.DAY_OF_WEEK) - 1
}
