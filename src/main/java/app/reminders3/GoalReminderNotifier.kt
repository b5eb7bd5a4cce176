/*
 * Looks up the reminder stored under key and, when one exists, posts a notification that opens
 * AddEditGoalActivity for its goal, then logs an analytics event. Both services come lazily from
 * dataStore: lazySecond supplies the repository and the notification text, and lazyFirst supplies
 * the event logger. show must be called from a coroutine, and it returns before any logging or
 * notifying when getReminder gives null.
 */
package app.reminders3

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import cm.Logger2

/**
 * Receives goal reminder broadcasts, shows the notification, logs an analytics event.
 */
class GoalReminderNotifier(
    private val dataStore: ReminderDependencies,
    private val key: String,
    private val appContext: Context,
    private val iconResId: Int,
    private val manager: NotificationManager
) {
    suspend fun show() {
        val repository = dataStore.lazySecond.value
        val goalReminder = repository.goalsRemindersRepo.getReminder(key) ?: return
        Logger2.log("Received broadcast for goalReminder: $goalReminder")

        val rIntent = Intent(appContext, AddEditGoalActivity::class.java)
        rIntent.putExtra("GoalId", goalReminder.goalId)
        rIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The fixed request code 442 with FLAG_UPDATE_CURRENT makes every goal reminder share one
        // PendingIntent, whose GoalId extra is replaced by the latest goal.
        val pIntent = PendingIntent.getActivity(
            appContext, 442, rIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val text = dataStore.lazySecond.value.getGoalNotificationText(goalReminder)

        // When no text is produced, no notification is posted, but the log line and analytics
        // event below still run.
        text?.let { notificationText ->
            val builder = NotificationCompat.Builder(appContext, "solbeRo.notification.channel")
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.setAutoCancel(true)
            builder.setContentTitle(goalReminder.measurementName)
            builder.setContentText(notificationText)
            builder.setSmallIcon(iconResId)
            builder.setContentIntent(pIntent)
            val buildNotification = builder.build()

            // The fixed id 12 makes each new goal notification replace any earlier one still
            // showing.
            manager.notify(12, buildNotification)
        }

        Logger2.log("Showing notification for goal reminder")

        dataStore.lazyFirst.value.logCustomEvent(
            "receive_goal_alarm", goalReminder.measurementName, "user_event"
        )
    }
}
