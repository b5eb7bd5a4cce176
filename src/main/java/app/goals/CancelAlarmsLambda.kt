/*
 * Cancels the alarm of every reminder found under a database snapshot, rebuilding each reminder's
 * pending intent through the scheduler so that it matches the intent the alarm was set with.
 */
package app.goals

import timber.log.Timber
import app.calculation.getValueOrNull
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.google.firebase.database.DataSnapshot

class CancelAlarmsLambda(private val scheduler: GoalReminderScheduler) : (DataSnapshot) -> Unit {
  override fun invoke(snapshots: DataSnapshot) {
    snapshots.children.forEach { snapshot ->
      val goalReminder =
          snapshot.getValueOrNull(GoalReminder::class.java)
      // Children that don't parse as reminders are skipped.
      if (goalReminder != null) {
        Timber.d("Cancelling Alarm $goalReminder")
        // Without an alarm service nothing is cancelled.
        scheduler.alarmManager?.apply {
          cancel(
              GoalReminderScheduler.createPendingIntent(
                  scheduler,
                  goalReminder
              )
          )
        }
      }
    }
  }
}
