/*
 * Schedule receiver with an empty body, so entries passed in are ignored.
 */
package app.reminders4

internal object EntryNoOpReceiver : (ReminderSchedule) -> Unit {
    override fun invoke(entry: ReminderSchedule) {}
}
