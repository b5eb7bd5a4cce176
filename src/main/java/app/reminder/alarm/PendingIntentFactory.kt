/*
 * Builds the PendingIntent an alarm fires for a reminder entity; scheduling and cancelling both
 * use it.
 */
package app.reminder.alarm

import android.app.PendingIntent
import android.content.Context
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

interface PendingIntentFactory {
    fun create(
        appContext: Context,
        reminder: FlexibleReminderEntity,
    ): PendingIntent
}
