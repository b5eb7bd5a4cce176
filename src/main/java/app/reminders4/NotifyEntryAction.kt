/*
 * Passes the entry unwrapped from the shared state to onChange, reading it at call time rather
 * than at construction.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class NotifyEntryAction(
    private val entryState: MutableState<ReminderSchedule>,
    private val onChange: (ReminderSchedule) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChange(entryState.unwrapModel())
    }
}
