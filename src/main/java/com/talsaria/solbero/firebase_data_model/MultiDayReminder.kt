/*
 * Represents a reminder at one hour and minute on several days, built from or merged with
 * single-day ReminderTime entries. from makes a one-day reminder, and mergeIntoDaysList adds
 * another ReminderTime's day only when its hour and minute match.
 */
package com.talsaria.solbero.firebase_data_model

data class MultiDayReminder(
    val key: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val days: List<Int> = emptyList()
) {
    fun mergeIntoDaysList(oldReminder: ReminderTime): MultiDayReminder {
        if (!this.timeEquals(oldReminder)) {
            return this
        }

        val mutableDays = days.toMutableList()
        // For example, a reminder at 8:30 with days [1] merged with an 8:30 ReminderTime on day 3
        // gives [1, 3], and merging the same day again lists it twice.
        mutableDays.add(oldReminder.zeroDayOfWeek)

        return copy(days = mutableDays)
    }

    fun timeEquals(other: MultiDayReminder): Boolean {
        return other.hour == hour && other.minute == minute
    }

    fun timeEquals(oldReminder: ReminderTime): Boolean {
        // A null hour or minute on the old reminder never matches.
        return oldReminder.hourOfDay != null &&
                oldReminder.hourOfDay == hour &&
                oldReminder.minute != null &&
                oldReminder.minute == minute
    }

    companion object {
        fun from(reminder: ReminderTime): MultiDayReminder {
            return MultiDayReminder(
                key = reminder.key,
                hour = reminder.hourOfDay.toInt(),
                minute = reminder.minute.toInt(),
                days = listOf(reminder.zeroDayOfWeek)
            )
        }
    }

}
