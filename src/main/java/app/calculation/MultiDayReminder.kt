/*
 * Collects the weekdays that share one reminder time.
 */
package app.calculation

data class MultiDayReminder(
    val key: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val days: List<Int> = listOf()
) {
    /**
     * Days are appended without a duplicate check. For example, 8:30 [1] merged with an 8:30 state
     * for day 3 gives [1, 3], while a 9:00 state returns this unchanged.
     */
    fun mergeIntoDaysList(oldReminder: EditGoalState): MultiDayReminder = when {
        timeEquals(oldReminder).not() -> this
        else -> copy(days = days.toMutableList().apply { add(oldReminder.zeroDayOfWeek) })
    }

    fun timeEquals(other: MultiDayReminder): Boolean =
        other.hour == hour && other.minute == minute

    fun timeEquals(oldReminder: EditGoalState): Boolean =
        oldReminder.hourOfDay == hour && oldReminder.minute == minute

    companion object {
        /**
         * hourOfDay and minute must be non-null, or !! throws.
         */
        fun from(reminder: EditGoalState) = MultiDayReminder(
            key = reminder.key,
            hour = reminder.hourOfDay!!.toInt(),
            minute = reminder.minute!!.toInt(),
            days = listOf(reminder.zeroDayOfWeek)
        )
    }
}
