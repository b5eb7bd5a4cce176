/*
 * Schedule listener that does nothing with the entry it receives.
 */
package app.reminders4

internal object EntryNoOpListener : (ReminderSchedule) -> Unit {
    override fun invoke(entry: ReminderSchedule) {}
}
