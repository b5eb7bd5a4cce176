/*
 * Cancels a reminder alarm by rebuilding a broadcast PendingIntent for ReminderReceiver with the
 * caller's request code and passing it to AlarmManager.cancel, using the context given to each
 * call.
 */
package app.reminders3

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.FirebaseEventLogger
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver

class AndroidAlarmCanceller(appContext: Application, analyticsHelper: FirebaseEventLogger) : ReminderAlarmCanceller {
    /**
     * This is null when the system service is absent or not an AlarmManager, and cancelAlarm then
     * does nothing.
     */
    val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

    override fun cancelAlarm(requestCode: Int, appContext: Context) {
        alarmManager?.let { am ->
            // Recreate the exact PendingIntent to cancel it
            val intent = Intent(appContext, ReminderReceiver::class.java).apply {
                // Intent.filterEquals ignores extras, so matching rests on the receiver class and
                // request code, not on this value.
                putExtra("original_set_time_key", 0L)
            }

            // FLAG_IMMUTABLE exists from API 23 (M), so older releases pass only
            // FLAG_CANCEL_CURRENT.
            val pendingIntent = PendingIntent.getBroadcast(
                appContext,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            )

            am.cancel(pendingIntent)
        }
    }
}
