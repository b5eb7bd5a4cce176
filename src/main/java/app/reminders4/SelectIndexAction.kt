/*
 * Replaces the shared schedule with the result of withInterval on the picked index, so the index
 * itself becomes the interval value.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class SelectIndexAction(
    private val entryState: MutableState<ReminderSchedule>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        entryState.value = entryState.unwrapModel()
            .withInterval(
                index
            )
    }
}
