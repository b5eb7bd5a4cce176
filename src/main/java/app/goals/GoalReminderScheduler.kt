/*
 * Keeps Android alarms in step with the goal reminders stored in Firebase. When a goal is added,
 * its old reminders are deleted and four new ones are written, at a quarter, half, three quarters
 * and all of the time left until the goal date. A child listener on the reminders collection then
 * sets, resets or cancels one alarm per reminder. Each pending intent is keyed by the hash of the
 * reminder key, so cancelling a reminder's alarm rebuilds the same intent. On every auth change
 * the listener is moved to whatever collection is then current.
 */
package app.goals

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.calculation.childEmptySafe
import app.calculation.getValueOrNull
import timber.log.Timber
import app.core.FirebaseEventLogger
import app.plot.data.MILLIS_PER_DAY
import app.repo.GoalListener
import app.repo.GoalsRepo
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.talsaria.solbero.ui.reminders.BootReceiver
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

class GoalReminderScheduler
constructor(
  val appContext: Context,
  private val goalsRepo: GoalsRepo,
  val goalsRemindersRepo: GoalReminderRepo,
  private val analyticsHelper: FirebaseEventLogger
) : GoalListener {
  // Null when the service isn't an AlarmManager; every alarm call below is skipped then.
  val alarmManager: AlarmManager? = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
  // Fractions of the time from now to the goal date at which reminders fall; 1.0 lands on the goal
  // date itself.
  private val reminderFractions = listOf(0.25, 0.5, 0.75, 1.0)

  companion object {
    // The request code is the hash of the reminder key and the key travels as an extra, so one
    // reminder always maps to a matching PendingIntent for both set and cancel;
    // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent.
    fun createPendingIntent(scheduler: GoalReminderScheduler, reminder: GoalReminder): PendingIntent {
      val intent = Intent(scheduler.appContext, ReminderReceiver::class.java).apply {
        putExtra("is_goal_reminder", reminder.key)
      }
      // FLAG_IMMUTABLE is added only from API 23.
      var intentFlag = PendingIntent.FLAG_UPDATE_CURRENT
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        intentFlag = intentFlag or PendingIntent.FLAG_IMMUTABLE
      }
      return PendingIntent.getBroadcast(
        scheduler.appContext,
        reminder.key.hashCode(),
        intent,
        intentFlag
      )
    }

    // Sets an RTC alarm at the reminder's time, or deletes the stored reminder instead when that
    // time has passed.
    fun scheduleReminder(scheduler: GoalReminderScheduler, reminder: GoalReminder) {
      val day = reminder.timeInMillis
      val currentMillis = System.currentTimeMillis()
      // A reminder at exactly the current millisecond is still scheduled; only earlier ones are
      // deleted.
      if (day < currentMillis) {
        Timber.d("Reminder has passed, deleting it")
        // Setting the value to null removes the child in Firebase; with no collection nothing is
        // deleted.
        scheduler.goalsRemindersRepo.remindersCollection?.childEmptySafe(reminder.key)?.setValue(
          null
        )
        return
      }
      // Enable BootReceiver
      try {
        // Runs on every schedule call; DONT_KILL_APP keeps the app process alive while the
        // component state changes.
        val receiver = ComponentName(scheduler.appContext, BootReceiver::class.java)
        scheduler.appContext.packageManager.setComponentEnabledSetting(
          receiver,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
          PackageManager.DONT_KILL_APP
        )

        val pendingIntent =
          createPendingIntent(
            scheduler,
            reminder
          )
        scheduler.alarmManager?.apply {
          // From API 23 the alarm may also fire while idle; below it a plain RTC alarm is set,
          // which does not wake a sleeping device.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAndAllowWhileIdle(
              AlarmManager.RTC,
              reminder.timeInMillis, pendingIntent
            )
          } else {
            set(
              AlarmManager.RTC,
              reminder.timeInMillis, pendingIntent
            )
          }
          Timber.d("Setting Alarm for day: $reminder")
          // Logged only when an alarm service exists.
          scheduler.analyticsHelper.logBundleEvent(
            "goal_reminder_set", eventType = "user_event"
          )
        }
      } catch (e: Exception) {
        // Any exception from enabling the receiver or setting the alarm becomes a logged event
        // instead of propagating.
        scheduler.analyticsHelper.logBundleEvent(
          "goal_alarm_error", e.message ?: ""
        )
      }
    }
  }

  init {
    // Registering here routes goal additions and removals to onGoalAdded and onGoalRemoved.
    goalsRepo.listeners.add(this)
    val remindersListener = object :
      ChildEventListener {
      // Firebase calls this for each existing child when the listener attaches as well as for new
      // ones, so every stored reminder is scheduled or, if already past, deleted.
      override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        snapshot.getValueOrNull(GoalReminder::class.java)?.apply {
          scheduleReminder(this@GoalReminderScheduler, this)
          Timber.d("Setting goal reminder alarm for newly added goal: $this")
        }
      }

      // The old alarm is cancelled first; because the intent is found by key, this matches the
      // alarm set for the previous value, and a changed time that is now past deletes the
      // reminder.
      override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        snapshot.getValueOrNull(GoalReminder::class.java)?.apply {
          alarmManager?.cancel(
            createPendingIntent(
              this@GoalReminderScheduler,
              this
            )
          )
          scheduleReminder(this@GoalReminderScheduler, this)
          Timber.d("Cancelling and resetting alarm onChildChanged: $this")
        }
      }

      override fun onChildRemoved(snapshot: DataSnapshot) {
        // Only the alarm is cancelled; the stored value is left alone.
        snapshot.getValueOrNull(GoalReminder::class.java)?.apply {
          alarmManager?.cancel(
            createPendingIntent(
              this@GoalReminderScheduler,
              this
            )
          )
          Timber.d("Cancelling goal reminder alarm for deletion: $this")
        }
      }

      // Moves and cancelled queries leave the alarms as they are.
      override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

      }

      override fun onCancelled(databaseError: DatabaseError) {

      }
    }

    val auth = FirebaseAuth.getInstance()
    // The signed-in user's reminders are heard from each sign-in on.
    var listenedReminders: Query? = null
    // The listener is detached from the previous query before being attached to the current
    // remindersCollection, so only one collection is heard at a time; a null collection leaves it
    // detached.
    auth.addAuthStateListener {
      listenedReminders?.removeEventListener(remindersListener)
      listenedReminders = goalsRemindersRepo.remindersCollection
      listenedReminders?.addChildEventListener(remindersListener)
    }
    auth.addAuthStateListener(AuthStateHandler(this))
  }

  override fun onGoalRemoved(goal: Goal, measurementName: String) {
    // Only the stored reminders for this goal id are deleted here; no alarm is cancelled directly.
    goalsRemindersRepo.deleteRemindersForGoal(goal.id)
  }

  override fun onGoalAdded(goal: Goal, measurementName: String) {
    // delete existing reminder
    goalsRemindersRepo.deleteRemindersForGoal(goal.id)

    // create new reminders
    val timeUntilGoalDate = goal.dateMillis - System.currentTimeMillis()
    // Example: with 8 days left, reminders fall 2, 4, 6 and 8 days from now; a goal date already
    // past gives times before now, which scheduleReminder deletes. The clock is read again for
    // each reminder, so times can be a few milliseconds later than the exact fractions.
    val reminders = reminderFractions.map {
      val day = it * timeUntilGoalDate + System.currentTimeMillis()
      GoalReminder(
        day.toLong(), goal.id, measurementName
      )
    }

    // add reminders
    reminders.forEach { reminder ->
      goalsRemindersRepo.remindersCollection?.let { collection ->
        val reminderRef = collection.push()
        // The push key is stored on the reminder before the write, so the saved value carries the
        // key its alarm's request code is built from.
        reminder.key = reminderRef.key ?: ""
        // No alarm is set here; that happens when onChildAdded sees the new child.
        reminderRef.setValue(reminder, null)
        goalsRemindersRepo.analyticsHelper.logBundleEvent(
          "goal_reminder_saved", reminder.measurementName, "user_event"
        )
      }
    }
  }

  // Returns null when no goal has the reminder's goal id; otherwise the completion text once the
  // goal date has passed, or the number of whole days still left.
  suspend fun getNotificationDisplayDetails(reminder: GoalReminder): String? {
    return goalsRepo.getGoalById(
      reminder.goalId
    )?.let { goal ->
      val timeUntilGoalDate = goal.dateMillis - System.currentTimeMillis()
      // Whole days come from dividing by MILLIS_PER_DAY and truncate, so 36 hours left shows as 1
      // day.
      if (timeUntilGoalDate < 0) appContext.getString(R.string.goal_complete_notification_text)
      else appContext.getString(
        R.string.upcoming_goal_text, timeUntilGoalDate / MILLIS_PER_DAY
      )
    }
  }
}
