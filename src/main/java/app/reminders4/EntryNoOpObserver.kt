/*
 * Schedule observer that discards every entry passed to it.
 */
package app.reminders4

internal object EntryNoOpObserver : (ReminderSchedule) -> Unit {
    override fun invoke(entry: ReminderSchedule) {}
}
