/*
 * A no-op click handler that accepts a ReminderSchedule and ignores it.
 */
package app.reminders4

object ReminderClickIgnore : Function1<ReminderSchedule, Unit> {
    override fun invoke(reminder: ReminderSchedule) {

    }

}
