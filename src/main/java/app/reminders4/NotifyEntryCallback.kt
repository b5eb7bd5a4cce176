/*
 * Passes the entry held in the shared state to onChange, read at the moment of each call.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class NotifyEntryCallback(
    private val entryState: MutableState<ReminderSchedule>,
    private val onChange: (ReminderSchedule) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChange(entryState.unwrapModel())
    }
}
