/*
 * Builds the broadcast PendingIntent that reaches ReminderReceiver. The entity travels as the
 * reminder_v2 extra and its hashCode is the request code, so entities with different hashes get
 * separate PendingIntents.
 */
package app.reminder.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver

class ReminderPendingIntentFactory : PendingIntentFactory {
    override fun create(
        appContext: Context,
        reminder: FlexibleReminderEntity,
    ): PendingIntent {
        val intent = Intent(
            appContext,
            ReminderReceiver::class.java
        ).apply {
            putExtra("reminder_v2", reminder)
        }

        val immutableFlag = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // FLAG_IMMUTABLE exists from API 23. FLAG_CANCEL_CURRENT drops any existing
                // matching PendingIntent, so the newly attached extra is the one delivered.
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }

            else -> PendingIntent.FLAG_CANCEL_CURRENT
        }

        return PendingIntent.getBroadcast(
            appContext,
            reminder.hashCode(),
            intent,
            immutableFlag
        )
    }
}
