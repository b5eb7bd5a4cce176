/*
 * Toggles one weekday in a weekly reminder and writes the resulting copy into the shared state.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class ToggleItemAction(
    private val entry: ReminderSchedule.WeeklyReminder,
    private val entryState: MutableState<ReminderSchedule>,
) : (Int) -> Unit {
    /**
     * Works from the entry captured at construction, not from the current state. For example, with
     * days {0,2}, index 2 gives {0} and index 4 gives {0,2,4}.
     */
    override fun invoke(index: Int) {
        val set = entry.daysOfTheWeekZeroBased.toMutableSet()
        if (entry.daysOfTheWeekZeroBased.contains(index)) {
            set.remove(index)
        } else {
            set.add(index)
        }
        entryState.value = entry.copy(
            daysOfTheWeekZeroBased = set.toSet()
        )
    }
}
