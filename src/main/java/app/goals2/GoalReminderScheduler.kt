/*
 * Schedules and removes goal reminder alarms and builds the text that goal reminder notifications
 * show. On construction it registers itself with the goals repository and attaches listeners to
 * the signed-in user's reminders node, including one that is re-attached on each auth change. The
 * static schedule method takes a scheduler instance so it can reach that instance's context, alarm
 * manager, repositories and analytics. A reminder whose time has passed is deleted from the
 * database. Otherwise the boot receiver is enabled and an alarm is set with a broadcast
 * PendingIntent keyed by the reminder key.
 */
package app.goals2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.talsaria.solbero.firebase_data_model.childEmptySafe
import com.talsaria.solbero.ui.reminders.BootReceiver
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import app.analytics.AnalyticsTracker
import app.syvivel.GoalsChangeListener
import app.syvivel.GoalsRepository

import app.host.Logger

/**
 * Construction has side effects. Each instance adds itself to goalsRepo.listeners and attaches its
 * own child and auth listeners, so creating several instances registers each listener several
 * times.
 */
class GoalReminderScheduler(
    appContext: Context,
    private val goalsRepo: GoalsRepository,
    private val goalsRemindersRepo: GoalRemindersRepo,
    private val analyticsHelper: AnalyticsTracker
) : GoalsChangeListener {

    private val context = appContext
    /**
     * The safe cast leaves this null if the service is unavailable. In that case schedule sets no
     * alarm and logs no success event.
     */
    private val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    private val progressFractions = listOf(0.25, 0.5, 0.75, 1.0)

    init {
        goalsRepo.listeners.add(this)
        // Nothing is attached here when no user is signed in at construction time, because
        // getRemindersNode then returns null.
        goalsRemindersRepo.getRemindersNode()?.addChildEventListener(
            GoalReminderListener(this)
        )
        // The listener runs on every auth state change. Each change detaches the previous value
        // listener, and a change with a signed-in user attaches a new one.
        var detachReminderGoals: (() -> Unit)? = null
        FirebaseAuth.getInstance().addAuthStateListener { auth ->
            detachReminderGoals?.invoke()
            // Clearing the detach callback means a change to signed-out state leaves nothing to
            // detach on the next change.
            detachReminderGoals = null
            if (auth.currentUser != null) {
                val reminderGoalsListener = object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                }
                val remindersNode = goalsRemindersRepo.getRemindersNode()
                remindersNode?.addValueEventListener(reminderGoalsListener)
                // The lambda captures this particular node, so removal targets the user it was
                // attached for, even after the signed-in user changes.
                detachReminderGoals = { remindersNode?.removeEventListener(reminderGoalsListener) }
            }
        }
    }

    /**
     * This returns null when the goal cannot be loaded. Days are truncated by integer division: 36
     * hours left (129,600,000 ms) divided by 86,400,000 gives 1.
     */
    override suspend fun getGoalNotificationText(reminder: GoalReminder): String? {
        val associatedGoal = goalsRepo.loadGoal(reminder.goalId) ?: return null
        val timeLeft = associatedGoal.dateMillis - System.currentTimeMillis()
        // A negative remaining time means the goal date has passed, so the completion text is used
        // instead of a countdown.
        return if (timeLeft < 0)
            context.getString(R.string.goal_complete_notification_text)
        else
            context.getString(R.string.upcoming_goal_text, timeLeft / (1000 * 60 * 60 * 24))
    }

     companion object {

        fun schedule(
             scheduler: GoalReminderScheduler,
             reminder: GoalReminder
        ) {
            val analyticsHelper = scheduler.analyticsHelper

            // A reminder whose time has already passed is removed instead of scheduled.
            if (reminder.timeInMillis < System.currentTimeMillis()) {
                Logger.log("Reminder has passed, deleting it")
                // Writing null deletes the reminder node. If no user is signed in, the chain is
                // null and nothing is deleted.
                scheduler.goalsRemindersRepo.getRemindersNode()?.childEmptySafe(reminder.key)?.setValue(null)
            } else {
                try {
                    // Enable BootReceiver to automatically restart the alarm when the
                    // device is rebooted.
                    val receiver = ComponentName(scheduler.context, BootReceiver::class.java)
                    scheduler.context.packageManager.setComponentEnabledSetting(
                        receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    val operation = createPendingIntent(scheduler, reminder)
                    scheduler.alarmManager?.let { alarmManager ->
                        alarmManager.setAndAllowWhileIdle(
                            AlarmManager.RTC,
                            reminder.timeInMillis, operation
                        )
                        Logger.log("Setting Alarm for day: $reminder")
                        analyticsHelper.logEvent("goal_reminder_set", category = "user_event")
                    }
                } catch (e: Exception) {
                    val message = e.message
                    analyticsHelper.logEvent("goal_alarm_error", message ?: "")
                }
            }
        }

        private fun createPendingIntent(
            scheduler: GoalReminderScheduler,
            reminder: GoalReminder
        ): PendingIntent {
            val alarmIntent = Intent(scheduler.context, ReminderReceiver::class.java)
            // The extra's value is the reminder key string.
            alarmIntent.putExtra("is_goal_reminder", reminder.key)
            // The request code is derived from the key, so scheduling the same reminder again
            // yields the same PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and the new
            // alarm replaces the earlier one for it.
            return PendingIntent.getBroadcast(
                scheduler.context, reminder.key.hashCode(), alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
