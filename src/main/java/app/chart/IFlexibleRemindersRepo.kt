package app.chart

/**
 * Stores reminders and exposes them as a stream; save and delete suspend.
 */
interface IFlexibleRemindersRepo {
    suspend fun saveReminder(reminder: FlexibleReminderEntity)
    fun getReminders(): FlexibleReminderFlow
    suspend fun deleteReminder(reminder: FlexibleReminderEntity)
}
