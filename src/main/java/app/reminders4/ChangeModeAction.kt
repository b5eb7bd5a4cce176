/*
 * Switches the edited reminder between its daily and weekly kinds when a frequency is picked, by
 * building a new schedule from the one held in the shared state and storing it back.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class ChangeModeAction(
    private val selectedIds: Set<Int>,
    private val entryState: MutableState<ReminderSchedule>,
) : (ReminderFrequency) -> Unit {
    override fun invoke(value: ReminderFrequency) {
        when (value) {
            // Id, interval, hour and minutes carry over, and no day set is passed on.
            ReminderFrequency.DAILY ->
                entryState.value = ReminderSchedule.DailyReminder(
                    id = entryState.unwrapModel().id,
                    interval = entryState.unwrapModel().interval,
                    hourZeroBased = entryState.unwrapModel().hourZeroBased,
                    minutesZeroBased = entryState.unwrapModel().minutesZeroBased,
                )

            // The days come from selectedIds, which is fixed at construction, so any days the
            // current entry already holds are replaced even when it is weekly already.
            ReminderFrequency.WEEKLY ->
                entryState.value = ReminderSchedule.WeeklyReminder(
                    id = entryState.unwrapModel().id,
                    interval = entryState.unwrapModel().interval,
                    hourZeroBased = entryState.unwrapModel().hourZeroBased,
                    minutesZeroBased = entryState.unwrapModel().minutesZeroBased,
                    daysOfTheWeekZeroBased = selectedIds,
                )
        }
    }
}
