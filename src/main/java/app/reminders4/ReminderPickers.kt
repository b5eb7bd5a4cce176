/*
 * Compose widgets for editing a reminder's schedule: a row of day chips, a dropdown for a number
 * from 1 to 7, a dropdown for a ReminderFrequency, and a button that opens the platform time
 * picker, all combined in an edit dialog. The dialog keeps a remembered MutableState holding a
 * ReminderSchedule and passes that state to action objects given to the child widgets. The pickers
 * never write the schedule themselves; they report each choice upward through lambdas. Both
 * dropdowns also keep their own remembered selection, seeded once from their parameter, so what
 * they show changes only through their own menu.
 */
package app.reminders4

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talsaria.solbero.R
import org.koin.androidx.compose.get
import app.core.ResourceLoader

/**
 * Draws one tappable chip per entry of days_array and reports the chip's zero-based position
 * through onItemClicked. It holds no state, so a chip's look changes only when the caller passes a
 * new selectedValues, which must use the array's order (index 0 is the first entry).
 */
@Composable
fun DaysOfWeekSelector(
    selectedValues: Set<Int>,
    onItemClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // First letter of each day name.
    val days = stringArrayResource(R.array.days_array).map { it.toCharArray().first() }
    Row(
        modifier = modifier,
    ) {
        days.forEachIndexed { index, day ->
            val isSelected = selectedValues.contains(index)
            // Selected chips swap the two colors: a primary fill with surface-colored text.
            // Unselected chips use a surface fill with primary text, and the border is primary in
            // both cases so they stay outlined.
            val backgroundColor = if (isSelected) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.surface
            }
            val foregroundColor = if (isSelected) {
                MaterialTheme.colors.surface
            } else {
                MaterialTheme.colors.primary
            }

            Surface(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .defaultMinSize(minWidth = 24.dp)
                    .clickable {
                        onItemClicked(index)
                    },
                shape = MaterialTheme.shapes.small,
                color = backgroundColor,
                contentColor = foregroundColor,
                border = BorderStroke(1.dp, MaterialTheme.colors.primary),
            ) {
                Text(
                    day.toString(),
                    modifier = Modifier.padding(2.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Values IntervalSelector offers, in menu order; an interval outside this list can still be shown
 * if the caller passes it in.
 */
val intervalChoices = listOf(1, 2, 3, 4, 5, 6, 7)

@Composable
fun IntervalSelector(
    interval: Int,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isExpanded = remember { mutableStateOf(false) }
    // Seeded from interval only on first composition, so a later change to interval from the
    // caller is not shown while this selector stays in composition.
    val selectedInterval = remember { mutableStateOf(interval) }

    // Tapping anywhere on the bordered row toggles the menu, and a second tap closes it.
    val composeModifier = modifier
        .clickable {
            isExpanded.value = !isExpanded.value
        }
        .border(1.dp, MaterialTheme.colors.primary, MaterialTheme.shapes.medium)
    Row(
        modifier = composeModifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = selectedInterval.value.toString(),
            modifier = Modifier.padding(
                start = 8.dp,
                top = 4.dp,
                bottom = 4.dp,
            )
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = ""
        )
        DropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = {
                isExpanded.value = false
            },
        ) {
            // Each pick updates the shown value, then notifies the caller, then closes the menu;
            // choosing the value already shown still calls onItemSelected.
            intervalChoices.forEach { intValue ->
                DropdownMenuItem(
                    onClick = {
                        selectedInterval.value = intValue
                        onItemSelected(intValue)
                        isExpanded.value = false
                    }
                ) {
                    Text(text = intValue.toString())
                }
            }
        }
    }
}

/**
 * Shows the editor in a dialog whose card sets its own width, because usePlatformDefaultWidth is
 * false, inset by 48dp on each side. Save is enabled only while state.value.isValid() is true;
 * Delete and Save go through NotifyEntryCallback with the state, and Cancel calls onDismissRequest
 * directly.
 */
@Composable
fun ReminderEditDialog(
    model: ReminderSchedule,
    defaultDaysOfWeek: Set<Int>,
    onDismissRequest: () -> Unit,
    onSaveClicked: (ReminderSchedule) -> Unit,
    onDeleteClicked: (ReminderSchedule) -> Unit,
    modifier: Modifier = Modifier,
    resourceLoader: ResourceLoader = get()
) {
    // The dialog edits its own copy of the model.
    val state = remember { mutableStateOf(model) }
    // state is remembered without a key, so passing a different model while the dialog stays
    // composed leaves the edited copy unchanged.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Card(
            modifier = modifier
                .padding(horizontal = 48.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(text = stringResource(R.string.remind_me_every))
                Row {
                    // The interval action is remembered against state and reused across
                    // recompositions, while the frequency action is built anew on each
                    // recomposition with the current defaultDaysOfWeek.
                    IntervalSelector(state.value.interval, remember(state) { SelectIndexAction(state) })
                    // weight(1f) gives the frequency picker whatever row width the interval
                    // selector leaves.
                    RepeatIntervalPicker(state.value.frequency, ChangeModeAction(defaultDaysOfWeek, state), Modifier.weight(1f))
                }
                (state.value as? ReminderSchedule.WeeklyReminder)?.let { DaysOfWeekSelector(it.daysOfTheWeekZeroBased, ToggleItemAction(it, state)) }
                // The field reads state.value on every recomposition, so a time written back
                // through the action is displayed once the state changes.
                TimePickerField(state.value, remember(state) { UpdateTwoValuesAction(state) }, resourceLoader)
                Row {
                    TextButton(onClick = NotifyEntryCallback(state, onDeleteClicked), content = ButtonComposables.DeleteButtonContent)
                    TextButton(onClick = onDismissRequest, content = ButtonComposables.CancelButtonContent)
                    TextButton(onClick = NotifyEntryCallback(state, onSaveClicked), enabled = state.value.isValid(), content = ButtonComposables.SaveButtonContent)
                }
            }
        }
    }
}

/**
 * Returns the schedule currently held by the state.
 */
internal fun MutableState<ReminderSchedule>.unwrapModel() = value

@Composable
fun TimePickerField(
    reminderDisplayModel: ReminderSchedule,
    onTimeSet: (hourOfDay: Int, minute: Int) -> Unit,
    resourceLoader: ResourceLoader,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Adapts the two-argument callback to the listener shape TimePickerDialog expects, dropping
    // the TimePicker view. It is keyed on onTimeSet, so the same listener object is kept while the
    // callback stays the same.
    val onTimeSetListener = remember(onTimeSet) {
        { _: TimePicker, hourOfDay: Int, minute: Int ->
            onTimeSet(hourOfDay, minute)
        }
    }
    // A new dialog is built on each recomposition from the model's current hour and minute, so
    // opening it starts at the time the button shows. The final false asks for the 12-hour picker
    // layout.
    val picker = TimePickerDialog(
        context,
        onTimeSetListener,
        reminderDisplayModel.hourZeroBased,
        reminderDisplayModel.minutesZeroBased,
        false
    )
    // Each tap shows the dialog built in the latest composition.
    OutlinedButton(
        modifier = modifier,
        onClick = {
            picker.show()
        }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_access_time_24),
            contentDescription = ""
        )
        // The button label comes from the model's formatTime with the supplied ResourceLoader.
        Text(
            text = reminderDisplayModel.formatTime(resourceLoader),
            modifier = Modifier.padding(4.dp),
        )
    }
}

/**
 * Works like IntervalSelector: the shown frequency is remembered from initialInterval on first
 * composition, and only a menu pick changes it afterwards.
 */
@Composable
fun RepeatIntervalPicker(
    initialInterval: ReminderFrequency,
    onItemSelected: (ReminderFrequency) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isExpanded = remember { mutableStateOf(false) }
    val selectedInterval = remember { mutableStateOf(initialInterval) }
    Row(
        modifier = modifier
            .clickable {
                isExpanded.value = !isExpanded.value
            }
            .border(1.dp, MaterialTheme.colors.primary, MaterialTheme.shapes.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label fill the row, pushing the arrow icon to the far end under
        // SpaceBetween.
        Text(
            text = stringResource(selectedInterval.value.labelResId),
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                .weight(1f)
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = ""
        )
        DropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = {
                isExpanded.value = false
            }
        ) {
            // Items follow the enum's declaration order. Each item shows its labelResId string, as
            // the closed field does.
            ReminderFrequency.values().forEach { frequency: ReminderFrequency ->
                DropdownMenuItem(onClick = {
                    selectedInterval.value = frequency
                    onItemSelected(frequency)
                    isExpanded.value = false
                }) {
                    // Each item shows the string resource named by that frequency's labelResId.
                    Text(stringResource(frequency.labelResId))
                }
            }
        }
    }
}
