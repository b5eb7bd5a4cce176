/*
 * Schedule callback that ignores its entry, for places that need no reaction.
 */
package app.reminders4

internal object EntryNoOpCallback : (ReminderSchedule) -> Unit {
    override fun invoke(entry: ReminderSchedule) {}
}
