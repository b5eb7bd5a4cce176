/*
 * Renders the editor for one reminder held in a MutableState. It shows interval and frequency
 * pickers, a weekday picker only for weekly reminders, a time picker, and a row of three buttons.
 * The picker callbacks are action objects built around the same items state. Edits are written
 * into that state, and recomposition then redraws the form from it. The save and delete buttons
 * pass the current items.value to the caller's callbacks, while the button showing
 * CancelButtonContent just invokes onAddDay.
 */
package app.reminders4

import app.core.ResourceLoader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R

@Composable
fun RemindersContent(
    items: MutableState<ReminderSchedule>,
    resourceLoader: ResourceLoader,
    selectedDays: Set<Int>,
    onAddDay: () -> Unit,
    onReminderChanged: (ReminderSchedule) -> Unit,
    onReminderDeleted: (ReminderSchedule) -> Unit
) {

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // Header
        Text(
            text = stringResource(R.string.remind_me_every),
            modifier = Modifier.padding(top = 8.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Interval selector
        Row {

            ReminderPickers.IntervalPicker(
                selectedInterval = ReminderPickers
                    .unwrapModel(items)
                    .interval,
                onIntervalSelected = remember(items) { SetIntervalAction(items) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // ChangeModeAction is created anew on every recomposition, so it always captures the
            // current selectedDays together with items.
            ReminderPickers.FrequencyPicker(
                selectedItem = items
                    .value
                    .frequency,
                onSelected = ChangeModeAction(selectedDays, items),
                modifier = Modifier.weight(1f)
            )
        }

        if (items.value is ReminderSchedule.WeeklyReminder) {
            // MutableState.value is an interface property, so Kotlin cannot smart-cast it after
            // the is check; the explicit cast restates what the check established.
            val weeklyReminder = items.value as ReminderSchedule.WeeklyReminder
            Spacer(modifier = Modifier.height(16.dp))

            // Week days selector
            ReminderPickers.WeekdayPicker(
                selectedDays = weeklyReminder.daysOfTheWeekZeroBased,
                onDaysSelected = ToggleItemAction(weeklyReminder, items),
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The time picker receives the whole current reminder, weekly or not, and writes its
        // changes back through the remembered UpdateTwoValuesAction.
        ReminderPickers.TimePicker(
            monthWeekReminder = items
                .value,
            onDaysSelected = remember(items) { UpdateTwoValuesAction(items) },
            resourceLoader = resourceLoader
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(
                onClick = onAddDay,
                content = ButtonComposables.CancelButtonContent
            )
            // The lambda reads items.value when it is clicked, not when it is composed, so Save
            // passes along every edit the pickers have written by then.
            TextButton(
                onClick = remember(onReminderChanged, items) {
                    { onReminderChanged.invoke(items.value) }
                },
                content = ButtonComposables.SaveButtonContent
            )
            // enabled is read from items.value during composition, so the Delete button's state
            // follows the reminder each time the reminder changes and the form recomposes.
            TextButton(
                onClick = remember(onReminderDeleted, items) { NotifyEntryCallback(items, onReminderDeleted) },
                modifier = Modifier.padding(start = 8.dp),
                enabled = items.value.canDelete,
                content = ButtonComposables.DeleteButtonContent
            )
        }
    }

}
