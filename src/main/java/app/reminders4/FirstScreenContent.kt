/*
 * Shows the days-of-week selector with no days given and picks ignored.
 */
package app.reminders4

import androidx.compose.runtime.Composable

internal val FirstScreenContent: @Composable () -> Unit = {
    ReminderPickers.DaysOfWeekSelector(emptyList(), NoOpIntListener)
}
