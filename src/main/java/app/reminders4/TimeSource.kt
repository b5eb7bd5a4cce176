package app.reminders4

/**
 * Source of the current time fields.
 */
interface TimeSource {
    /** Current minute of hour (0..59). */
    fun currentMinute(): Int

    /** Current hour of day in 24h format (0..23). */
    fun currentHour(): Int

    /** Current day of week where SUNDAY == 0. */
    fun currentDayOfWeek(): Int
}
