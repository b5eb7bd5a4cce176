package days

/**
 * The legacy reminder day as an Int (0 = Sunday .. 6 = Saturday, ReminderTime.zeroDayOfWeek):
 * its name, and the key it is parcelled under (the name) and back.
 */
object DayCodes {
    private val names = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")

    fun name(day: Int): String = names.getOrElse(day) { day.toString() }

    fun toKey(day: Int): String = name(day)

    fun fromKey(key: String?): Int = names.indexOf(key)
}
