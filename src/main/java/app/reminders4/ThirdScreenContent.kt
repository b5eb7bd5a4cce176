/*
 * Renders the edit dialog for a fixed weekly reminder using English resources, with save, change
 * and cancel wired to handlers that do nothing.
 */
package app.reminders4

import app.core.EnglishResourceLoader
import androidx.compose.runtime.Composable

/**
 * The entry's day set and selectedDays both hold only day 0, so both sources of selection agree.
 */
internal val ThirdScreenContent: @Composable () -> Unit = {
    // Edit dialog with a weekly reminder
    val selectedDays = setOf(0)
    val entry = ReminderSchedule.WeeklyReminder(
        1,
        7,
        30,
        0L,
        setOf(0)
    )

    val scope = EnglishResourceLoader()
    ReminderPickers.ReminderEditDialog(
        entry = entry,
        selectedDays = selectedDays,
        onSave = NoOpAction,
        onChange = EntryNoOpListener,
        onCancel = EntryNoOpCallback,
        resourceLoader = scope,
    )
}
