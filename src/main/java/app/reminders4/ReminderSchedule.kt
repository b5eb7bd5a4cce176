/*
 * Models a reminder's time of day, repeat interval and kind as immutable values. DailyReminder and
 * WeeklyReminder are the only subtypes, and each fixes its own frequency. withTime and
 * withInterval return copies that keep the same id. formatTime renders the 24-hour fields as
 * 12-hour text with localized am/pm strings.
 */
package app.reminders4

import app.core.ResourceLoader

import com.talsaria.solbero.R

sealed class ReminderSchedule {
    abstract val id: Long
    abstract val interval: Int
    abstract val hourZeroBased: Int
    abstract val minutesZeroBased: Int
    abstract val frequency: ReminderFrequency

    abstract fun withTime(hour: Int, minute: Int): ReminderSchedule

    abstract fun withInterval(interval: Int): ReminderSchedule

    abstract fun isValid(): Boolean

    /**
     * Minutes under 10 get a leading zero. For example, 0:05 gives "12:05" with the am string,
     * 12:30 gives "12:30" with pm, 13:07 gives "1:07" with pm, and 9:45 stays "9:45" with am.
     */
    fun formatTime(resourceLoader: ResourceLoader): String {
        val minutesString = if (minutesZeroBased < 10) {
            "0$minutesZeroBased"
        } else {
            minutesZeroBased.toString()
        }
        var hoursString = hourZeroBased.toString()
        var amPmString = resourceLoader.getString(R.string.am)
        if (hourZeroBased == 12) {
            amPmString = resourceLoader.getString(R.string.pm)
        } else if (hourZeroBased == 0) {
            hoursString = "12"
        } else if (hourZeroBased in 13..23) {
            amPmString = resourceLoader.getString(R.string.pm)
            hoursString = (hourZeroBased - 12).toString()
        }
        return "$hoursString:$minutesString $amPmString"
    }

    data class DailyReminder(
        override val id: Long,
        override val interval: Int,
        override val hourZeroBased: Int,
        override val minutesZeroBased: Int
    ) : ReminderSchedule() {
        override val frequency: ReminderFrequency
            get() = ReminderFrequency.DAILY

        /**
         * There is no range check: hour and minute are copied as given.
         */
        override fun withTime(hour: Int, minute: Int): ReminderSchedule {
            return copy(hourZeroBased = hour, minutesZeroBased = minute)
        }

        override fun withInterval(interval: Int): ReminderSchedule {
            return copy(interval = interval)
        }

        override fun isValid(): Boolean = true
    }

    data class WeeklyReminder(
        override val id: Long,
        override val interval: Int,
        override val hourZeroBased: Int,
        override val minutesZeroBased: Int,
        val daysOfTheWeekZeroBased: Set<Int>
    ) : ReminderSchedule() {
        override val frequency: ReminderFrequency
            get() = ReminderFrequency.WEEKLY

        override fun withTime(hour: Int, minute: Int): ReminderSchedule {
            return copy(hourZeroBased = hour, minutesZeroBased = minute)
        }

        override fun withInterval(interval: Int): ReminderSchedule {
            return copy(interval = interval)
        }

        /**
         * A weekly schedule with no days selected is invalid, whereas a daily one is always valid.
         */
        override fun isValid(): Boolean = daysOfTheWeekZeroBased.isNotEmpty()
    }
}
