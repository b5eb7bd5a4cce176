/*
 * Turns a reminder alarm intent into a user notification. onReceive first checks that
 * notifications may be shown, then branches on which extra the intent carries. A goal reminder key
 * is handed to GoalReminderNotificationJob on receiverScope. A parcelled FlexibleReminderEntity is
 * notified at once, logged to analytics and passed to FlexibleAlarmManager.scheduleReminder. The
 * two Koin-backed lazies are shared with the job, which reaches the goal scheduler and the
 * analytics logger through them.
 */
package app.reminders4

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import app.reminder.alarm.FlexibleAlarmManager
import app.reminder.alarm.ReminderPendingIntentFactory
import app.reminder.alarm.ReminderStartTimeCalculator

import app.core.AnalyticsLoggerImpl
import app.core.FirebaseEventLogger

import app.goals.GoalReminderScheduler

import com.talsaria.solbero.R
import com.talsaria.solbero.ui.launch.LauncherActivity
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Used both when creating the channel on API 26+ and when building every reminder notification
 * here and in GoalReminderNotificationJob, so the two uses must stay equal.
 */
internal const val REMINDER_CHANNEL_ID = "solbeRo.notification.channel"
/**
 * Every reminder notification, goal or flexible, is posted under this one ID, so a new one
 * replaces any reminder notification still showing instead of stacking.
 */
internal const val REMINDER_NOTIFICATION_ID = 12

private const val IS_GOAL_REMINDER = "is_goal_reminder"
private const val REMINDER_V2 = "reminder_v2"

class ReminderReceiver2 : KoinComponent {

    /**
     * SYNCHRONIZED makes the Koin lookup run only once, even when it is first touched from the IO
     * thread in GoalReminderNotificationJob.
     */
    val analyticsLazy: kotlin.Lazy<FirebaseEventLogger> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsLazyInitializer(this))

    val receiverScope = CoroutineScope(Dispatchers.IO)

    val goalReminderSchedulerLazy: kotlin.Lazy<GoalReminderScheduler> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ReminderRepositoryLazyInitializer(this))

    fun onReceive(context: Context, intent: Intent) {
        // areNotificationsEnabled exists only from API 24, so older versions always handle the
        // intent; from API 24 on, nothing happens while the user has notifications turned off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .areNotificationsEnabled()
        ) {
            // The goal extra is tested first, so an intent carrying both extras is handled only as
            // a goal reminder.
            when {
                intent.hasExtra(IS_GOAL_REMINDER) -> {
                    val reminderKey = intent.getStringExtra(IS_GOAL_REMINDER) ?: ""
                    val name: CharSequence = context.getString(R.string.channel_name) // The user-visible name of the channel.
                    val description = context.getString(R.string.channel_description) // The user-visible description of the channel.
                    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // NotificationChannel exists only from API 26. Creating a channel whose ID
                    // already exists adds no second one, so repeating this on every alarm still
                    // leaves one channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val mChannel = NotificationChannel(REMINDER_CHANNEL_ID, name, importance).apply {
                            setDescription(description)
                        }
                        notificationManager.createNotificationChannel(mChannel)
                    }

                    // The job makes a suspending repository lookup, so it runs on receiverScope
                    // and onReceive returns without waiting for it.
                    receiverScope.launch {
                        GoalReminderNotificationJob(
                            this@ReminderReceiver2,
                            reminderKey,
                            context,
                            R.drawable.ic_fitness_center_black_24dp,
                            notificationManager
                        ).invoke()
                    }
                }
                // When the extra's value is null, nothing is shown, logged or rescheduled.
                intent.hasExtra(REMINDER_V2) -> {
                    // get the flexible reminder from the intent.

                    (intent.getParcelableExtra<FlexibleReminderEntity>(REMINDER_V2))?.let { reminder ->
                        val name: CharSequence = context.getString(R.string.channel_name) // The user-visible name of the channel.
                        val description = context.getString(R.string.channel_description) // The user-visible description of the channel.
                        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT

                        // Opens the app when the notification is clicked.
                        val goalIntent = Intent(context, LauncherActivity::class.java)
                        goalIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            442,
                            goalIntent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                        )

                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val mChannel = NotificationChannel(REMINDER_CHANNEL_ID, name, importance).apply {
                                setDescription(description)
                            }
                            notificationManager.createNotificationChannel(mChannel)
                        }

                        val mNotification = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setAutoCancel(true)
                            .setContentTitle(context.getString(R.string.notification_title))
                            .setContentText(context.getString(R.string.reminder_text))
                            .setSmallIcon(R.mipmap.ic_launcher_adaptive)
                            .setContentIntent(pendingIntent)
                            .build()

                        // Shares its ID with goal notifications, so whichever reminder fires last
                        // is the one left showing.
                        notificationManager.notify(REMINDER_NOTIFICATION_ID, mNotification)

                        Timber.d("Showing notification for weekly reminder")

                        // "EEEE" formats the full weekday name in the default locale, for example
                        // "Tuesday" in English, and that name becomes the custom_event value.
                        AnalyticsLoggerImpl(context).logEvent(
                            "receive_alarm_v2",
                            LogReminderEventAction(
                                dateFormat = SimpleDateFormat("EEEE"),
                                currentTime = Calendar.getInstance()
                            )
                        )

                        // The received reminder goes back to FlexibleAlarmManager with freshly
                        // built helpers, so scheduling happens from inside the receiver each time
                        // this alarm fires.
                        FlexibleAlarmManager(
                            context,
                            AnalyticsLoggerImpl(context),
                            ReminderStartTimeCalculator(),
                            ReminderPendingIntentFactory()
                        ).scheduleReminder(reminder)
                    }
                }
                else -> {
                    Timber.d("Intent does not contain one of the recognized extras")
                }
            }
        }
    }

    /**
     * Both lazies resolve through the global Koin instance, so Koin must already be started before
     * either is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * The lookup source depends on whether appHolder is a KoinScopeComponent, and either way
     * FirebaseEventLogger is resolved with null arguments.
     */
    class AnalyticsLazyInitializer(val appHolder: KoinComponent) :
        () -> FirebaseEventLogger {
        // ReminderReceiver2 is final and implements only KoinComponent, so when it passes itself
        // in, the getKoin() branch, backed by GlobalContext, is the one taken.
        override fun invoke(): FirebaseEventLogger {
            return if (appHolder is KoinScopeComponent) {
                appHolder.scope.get(FirebaseEventLogger::class, null, null)
            } else {
                appHolder.getKoin().get(FirebaseEventLogger::class, null, null)
            }
        }
    }

    /**
     * The lookup source depends on whether appHolder is a KoinScopeComponent, and either way
     * GoalReminderScheduler is resolved with null arguments.
     */
    class ReminderRepositoryLazyInitializer(val appHolder: KoinComponent) :
        () -> GoalReminderScheduler {
        override fun invoke(): GoalReminderScheduler {
            return if (appHolder is KoinScopeComponent) {
                appHolder.scope.get(GoalReminderScheduler::class, null, null)
            } else {
                appHolder.getKoin().get(GoalReminderScheduler::class, null, null)
            }
        }
    }
}
