/*
 * Value type whose equality, hashCode and copy cover key, day, hour and minute; no ranges are
 * checked.
 */
package app.reminders3

data class SingleDayReminder(
    val key: String,
    val day: Int,
    val hour: Int,
    val minute: Int,
)
