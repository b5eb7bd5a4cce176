/*
 * Cancels a reminder alarm by request code; AndroidAlarmCanceller implements it with AlarmManager.
 */
package app.reminders3

import android.content.Context

interface ReminderAlarmCanceller {
    fun cancelAlarm(requestCode: Int, appContext: Context)
}
