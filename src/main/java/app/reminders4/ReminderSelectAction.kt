/*
 * A click action for one ReminderFrequency menu entry: it collapses the menu, stores the entry as
 * selected and then passes it to onSelected.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

class ReminderSelectAction(
    val reminder: ReminderFrequency,
    val onSelected: (ReminderFrequency) -> Unit,
    val expandedState: MutableState<Boolean>,
    val selectedState: MutableState<ReminderFrequency>
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = false
        selectedState.value = reminder
        onSelected(reminder)
    }
}
