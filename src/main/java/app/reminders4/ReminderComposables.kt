/*
 * Holds composable lambdas as properties: a title, two icons, and preview wrappers. The wrappers
 * render RemindersScreen, RemindersList and single ReminderItem rows built from fixed sample
 * schedules. Each Surface wrapper draws its matching var lambda inside a material Surface. It
 * reads that var only when it composes, so reassigning the var changes what the wrapper shows on
 * its next composition. The samples get text from EnglishResourceLoader and use empty or ignoring
 * callbacks, so interacting with them changes no app state.
 */
package app.reminders4

import app.core.EnglishResourceLoader
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

object ReminderComposables {

    /**
     * stringResource resolves the text through the current Compose resources, so this lambda works
     * only inside a composition.
     */
    val remindersTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.reminders))
    }

    val reminderToggle: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }

    /**
     * Unlike reminderToggle, this icon has a content description, so accessibility services
     * announce it instead of treating it as decorative.
     */
    val weekdayChips: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Add"
        )
    }

    val remindersScreenPreview: @Composable () -> Unit = {
        RemindersScreen(onNavigateBack = {})
    }

    /**
     * Two weekly reminders and one daily reminder, so both kinds of item appear in a single list.
     */
    val remindersListPreview: @Composable () -> Unit = {
        RemindersList(
            reminders = listOf(
                ReminderSchedule.WeeklyReminder(1, 12, 1, 0L, setOf(0)),
                ReminderSchedule.WeeklyReminder(3, 16, 1, 0L, setOf(3)),
                ReminderSchedule.DailyReminder(0L, 2, 5, 56)
            ),
            onReminderClick = {},
            onReminderDelete = {},
            resourceLoader = EnglishResourceLoader()
        )
    }

    /**
     * Runs RemindersList with no entries to show how it renders an empty list.
     */
    val emptyRemindersListPreview: @Composable () -> Unit = {
        RemindersList(
            reminders = emptyList(),
            onReminderClick = {},
            onReminderDelete = {},
            resourceLoader = EnglishResourceLoader()
        )
    }

    // Preview wrappers
    var switchPreview: @Composable () -> Unit = {
        ReminderItem(
            ReminderSchedule.WeeklyReminder(1, 12, 1, 0L, setOf(0)),
            {},
            EnglishResourceLoader()
        )
    }

    val switchPreviewSurface: @Composable () -> Unit = {
        Surface(content = switchPreview)
    }

    var sliderPreview: @Composable () -> Unit = {
        ReminderItem(
            ReminderSchedule.DailyReminder(0L, 1, 12, 1),
            {},
            EnglishResourceLoader()
        )
    }

    val sliderPreviewSurface: @Composable () -> Unit = {
        Surface(content = sliderPreview)
    }

    /**
     * Passes the ReminderClickIgnore object as the callback; it has the same (ReminderSchedule) ->
     * Unit type as a lambda.
     */
    var checkboxPreview: @Composable () -> Unit = {
        ReminderItem(
            ReminderSchedule.WeeklyReminder(2, 12, 1, 0L, setOf(0, 1, 3, 5)),
            ReminderClickIgnore,
            EnglishResourceLoader()
        )
    }

    val checkboxPreviewSurface: @Composable () -> Unit = {
        Surface(content = checkboxPreview)
    }

    var iconPreview: @Composable () -> Unit = {
        ReminderItem(
            ReminderSchedule.DailyReminder(0L, 2, 12, 1),
            ReminderLongClickIgnore,
            EnglishResourceLoader()
        )
    }

    val iconPreviewSurface: @Composable () -> Unit = {
        Surface(content = iconPreview)
    }
}
