/*
 * Replaces the shared schedule with withTime applied to the current one, passing hour and minutes
 * in that order.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class UpdateTwoValuesAction(
    private val entryState: MutableState<ReminderSchedule>,
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minutes24: Int) {
        entryState.value = entryState.unwrapModel()
            .withTime(hour, minutes24)
    }
}
