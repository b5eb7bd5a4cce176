/*
 * Shows the user's reminder schedules and lets them add or open one in an edit dialog. The list
 * comes from the view model's state flow. Tapping a row, the add button or the empty-list message
 * calls a ReminderTimeSelectedAction, which is built from two remembered states: the dialog's
 * visibility flag and the reminder it edits. While the flag is true, the dialog's save and delete
 * go to the view model, and each of its callbacks then clears the flag.
 */
package app.reminders4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.ResourceLoader
import app.core.AnalyticsLogger
import app.reminders4.ReminderSchedule.DailyReminder
import app.reminders4.ReminderSchedule.WeeklyReminder
import com.talsaria.solbero.R
import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel

@Composable
fun RemindersScreen(
    onBackPressed: () -> Unit,
    viewModel: ReminderViewModel = getViewModel(),
    resourceLoader: ResourceLoader = get(),
    analyticsLogger: AnalyticsLogger = get(),
) {
    val showEditDialog = remember { mutableStateOf(false) }
    // The empty initial value means the first composition shows the no-reminders message until the
    // view model's flow emits.
    val reminders by viewModel.state.collectAsState(initial = emptyList<ReminderSchedule>())
    // Remembered so one time source lasts across recompositions instead of being rebuilt on each
    // one.
    val timeSource: TimeSource = remember { CalendarTimeSource() }
    // Reminder shown in the edit dialog, preset to a weekly reminder for the current time and day
    val newReminder = remember {
            // Built once on first composition, so every later add tap reuses that first hour,
            // minute and day. For example, opening the screen at 09:15 and tapping add at 10:00
            // still presets 09:15. The id of 0L marks it as not yet saved.
            WeeklyReminder(
                interval = 1,
                hourZeroBased = timeSource.currentHour(),
                minutesZeroBased = timeSource.currentMinute(),
                id = 0L,
                daysOfTheWeekZeroBased = setOf(timeSource.currentDayOfWeek()),
            )
    }
    // Holds the schedule the dialog will edit. It starts as the preset weekly reminder and is
    // handed to ReminderTimeSelectedAction along with the visibility flag.
    val reminder = remember { mutableStateOf<ReminderSchedule>(newReminder) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.reminders)) },
                navigationIcon = {
                    TextButton(onClick = onBackPressed) {
                        Text(text = stringResource(R.string.back))
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { ReminderTimeSelectedAction(reminder, showEditDialog)(newReminder) }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
    ) { paddingValues ->
        Surface {
            // With no reminders, a full-screen clickable message replaces the list and starts the
            // same add flow as the floating button, using the preset reminder.
            if (reminders.isEmpty()) NoRemindersMessage({ ReminderTimeSelectedAction(reminder, showEditDialog)(newReminder) }) else
            ReminderList(
                modifier = Modifier.padding(paddingValues),
                items = reminders,
                onItemClick = ReminderTimeSelectedAction(reminder, showEditDialog),
                onDelete = { reminder -> viewModel.deleteReminder(reminder) },
                resourceLoader = resourceLoader,
            )
        }
    }

    // Composed after the Scaffold and only while the flag is true, so the dialog draws over the
    // screen. Each callback acts first and then hides it.
    if (showEditDialog.value) {
        ReminderEditDialog(
            model = reminder.value,
            emptySet(),
            onDismissRequest = { setDialogVisible(showEditDialog, false) },
            onSaveClicked = {
                viewModel.saveReminder(it)
                setDialogVisible(showEditDialog, false)
            },
            onDeleteClicked = {
                viewModel.deleteReminder(it)
                setDialogVisible(showEditDialog, false)
            },
        )
    }

    // The constant key means this runs once when the screen enters composition, not on
    // recompositions.
    LaunchedEffect(null) {
        analyticsLogger.init()
    }
}

/**
 * Writing a MutableState makes every composable that reads it, here the dialog check, recompose.
 */
fun setDialogVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

@Composable
fun ReminderList(
    modifier: Modifier = Modifier,
    items: List<ReminderSchedule>,
    onItemClick: (ReminderSchedule) -> Unit,
    onDelete: (ReminderSchedule) -> Unit,
    resourceLoader: ResourceLoader,
) {
    // Rows are composed lazily as they scroll into view, so long lists only build the visible
    // items.
    LazyColumn(modifier = modifier) {
        items(items) { reminder -> ReminderItem(reminder, onItemClick, resourceLoader) }
    }
}

@Composable
fun ReminderItem(reminderUiModel: ReminderSchedule, onItemClicked: (ReminderSchedule) -> Unit, resourceLoader: ResourceLoader, modifier: Modifier = Modifier) {
    // Chooses the row layout by the schedule's concrete type, and passes the click callback and
    // modifier through unchanged.
    when (reminderUiModel) {
        is DailyReminder -> DailyReminderItem(reminderUiModel, onItemClicked, resourceLoader, modifier)
        is WeeklyReminder -> WeeklyReminderItem(reminderUiModel, onItemClicked, resourceLoader, modifier)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DailyReminderItem(
    reminderUiModel: DailyReminder,
    onItemClicked: (ReminderSchedule) -> Unit,
    resourceLoader: ResourceLoader,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().clickable { onItemClicked(reminderUiModel) }) {
        // An interval above 1 is passed both as the plural quantity and as the format argument, so
        // 3 fills the count into the text. An interval of 1 or less passes no argument, so the
        // matching plural form is used as written.
        val message = if (reminderUiModel.interval > 1) {
            pluralStringResource(R.plurals.daily_reminder_summary, reminderUiModel.interval, reminderUiModel.interval)
        } else {
            pluralStringResource(R.plurals.daily_reminder_summary, reminderUiModel.interval)
        }
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
            style = MaterialTheme.typography.h6,
        )
        // The time line sits under the summary with a smaller 4dp vertical padding.
        Text(text = reminderUiModel.formatTime(resourceLoader), modifier = Modifier.padding(8.dp, 4.dp))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WeeklyReminderItem(
    reminder: WeeklyReminder,
    onItemClicked: (ReminderSchedule) -> Unit,
    resourceLoader: ResourceLoader,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().clickable { onItemClicked(reminder) }) {
        // Same plural rule as the daily row: only intervals above 1 supply the number as a format
        // argument.
        val message = if (reminder.interval > 1) {
            pluralStringResource(R.plurals.weekly_reminder_summary, reminder.interval, reminder.interval)
        } else {
            pluralStringResource(R.plurals.weekly_reminder_summary, reminder.interval)
        }
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp),
            style = MaterialTheme.typography.h6,
        )
        // Sorting makes the list run from Sunday (0) to Saturday (6) whatever the set's order, so
        // {3, 0} shows Sunday, Wednesday. Any index outside 0..6 throws during composition.
        val daysText = reminder.daysOfTheWeekZeroBased.sorted().map { index ->
            when (index) {
                0 -> resourceLoader.getString(R.string.sunday)
                1 -> resourceLoader.getString(R.string.monday)
                2 -> resourceLoader.getString(R.string.tuesday)
                3 -> resourceLoader.getString(R.string.wednesday)
                4 -> resourceLoader.getString(R.string.thur)
                5 -> resourceLoader.getString(R.string.fri)
                6 -> resourceLoader.getString(R.string.sat)
                else -> throw ArrayIndexOutOfBoundsException("Invalid day index $index")
            }
        }.joinToString(", ")
        Text(text = daysText, modifier = Modifier.padding(8.dp, 4.dp))
        Text(text = reminder.formatTime(resourceLoader), modifier = Modifier.padding(8.dp, 4.dp))
    }
}

@Composable
fun NoRemindersMessage(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole available area is clickable, so a tap anywhere on the empty screen runs onClick,
    // not just a tap on the text.
    Box(
        modifier = modifier.fillMaxSize().clickable { onClick() },
    ) {
        Text(
            text = stringResource(R.string.no_reminders),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h5,
            modifier = Modifier.align(Alignment.Center).padding(16.dp),
        )
    }
}
