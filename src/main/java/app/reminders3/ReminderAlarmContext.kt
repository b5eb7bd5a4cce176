/*
 * Pairs a ReminderAlarmCanceller with the Context passed into its cancelAlarm calls.
 */
package app.reminders3

import android.content.Context

class ReminderAlarmContext(
    val alarmCanceller: ReminderAlarmCanceller,
    val appContext: Context,
)
