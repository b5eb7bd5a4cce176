/*
 * Reminder storage contract; reads return the mapping flow type rather than a plain Flow.
 */
package app.chart

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

interface IFlexibleRemindersRepo {
    suspend fun saveReminder(reminder: FlexibleReminderEntity)
    fun getReminders(): FlexibleReminderFlow
    suspend fun deleteReminder(reminder: FlexibleReminderEntity)
}
