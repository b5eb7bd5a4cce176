/*
 * Builds and posts the notification for one goal reminder, then logs an analytics event for it.
 * invoke looks the reminder up by goalKey through the receiver's lazily resolved
 * GoalReminderScheduler. It then builds an intent that opens AddEditGoalActivity with the
 * reminder's goalId and asks the scheduler for the text to show. ReminderReceiver2 runs it inside
 * receiverScope on the IO dispatcher, after the notification channel has been created, and passes
 * in the notification manager it already fetched.
 */
package app.reminders4

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import timber.log.Timber

internal class GoalReminderNotificationJob(
    private val receiver: ReminderReceiver2,
    private val goalKey: String,
    private val appContext: Context,
    private val iconResId: Int,
    private val notificationManager: NotificationManager
) {

    suspend operator fun invoke() {
        // Reading the lazy's value may trigger the Koin lookup here on the IO thread. A key with
        // no stored reminder yields null, and the job then ends with no log, notification or
        // event.
        val goalReminder = receiver.goalReminderSchedulerLazy.value.goalsRemindersRepo.getReminderById(goalKey)
        goalReminder?.let { reminder ->
            Timber.d("Received broadcast for goalReminder: $reminder")
            val goalIntent = Intent(appContext, AddEditGoalActivity::class.java)
            goalIntent.putExtra("GoalId", reminder.goalId)
            goalIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // FLAG_IMMUTABLE only exists from API 23, so older versions pass 0. Request code 442
            // is shared with the receiver's intent, but the different target activity keeps the
            // two apart. FLAG_UPDATE_CURRENT puts this goal's id in an earlier goal's intent.
            val pendingIntent = PendingIntent.getActivity(
                appContext,
                442,
                goalIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            )

            // When no display text comes back, no notification is posted, but the log line and the
            // analytics event below still run.
            receiver.goalReminderSchedulerLazy.value.getNotificationDisplayDetails(reminder)?.let {
                val mNotification = NotificationCompat.Builder(appContext, REMINDER_CHANNEL_ID)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                    .setContentTitle(reminder.measurementName)
                    .setContentText(it)
                    .setSmallIcon(iconResId)
                    .setContentIntent(pendingIntent)
                    .build()

                notificationManager.notify(REMINDER_NOTIFICATION_ID, mNotification)
            }

            Timber.d("Showing notification for goal reminder")

            receiver.analyticsLazy.value.logBundleEvent(
                "receive_goal_alarm",
                reminder.measurementName,
                "user_event"
            )
        }
    }
}
