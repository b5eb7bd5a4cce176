/*
 * Schedules an alarm for each reminder under a database snapshot through the scheduler; children
 * that don't parse are skipped, and scheduleReminder deletes reminders already past.
 */
package app.goals

import app.calculation.getValueOrNull
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.google.firebase.database.DataSnapshot

class RescheduleAlarmsLambda(private val scheduler: GoalReminderScheduler) : (DataSnapshot) -> Unit {
  override fun invoke(snapshots: DataSnapshot) {
    snapshots.children.forEach { snapshot ->
      val goalReminder =
          snapshot.getValueOrNull(GoalReminder::class.java)
      if (goalReminder != null) {
        GoalReminderScheduler.scheduleReminder(scheduler, goalReminder)
      }
    }
  }
}
