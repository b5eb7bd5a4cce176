/*
 * Renders the edit dialog for a fixed daily reminder using English resources. Save, change and
 * cancel all go to handlers that do nothing, so nothing reaches the caller.
 */
package app.reminders4

import app.core.EnglishResourceLoader
import androidx.compose.runtime.Composable

internal val FourthScreenContent: @Composable () -> Unit = {
    // Edit dialog with a daily reminder
    val selectedDays = setOf(0)
    val entry = ReminderSchedule.DailyReminder(
        0,
        1,
        7,
        30
    )

    val scope = EnglishResourceLoader()
    ReminderPickers.ReminderEditDialog(
        entry = entry,
        selectedDays = selectedDays,
        onSave = NoOpCallback,
        onChange = EntryNoOpObserver,
        onCancel = EntryNoOpReceiver,
        resourceLoader = scope,
    )
}
