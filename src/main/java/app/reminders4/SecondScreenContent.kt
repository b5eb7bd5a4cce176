/*
 * Shows the interval selector given the value 7, with picks ignored.
 */
package app.reminders4

import androidx.compose.runtime.Composable

internal val SecondScreenContent: @Composable () -> Unit = {
    ReminderPickers.IntervalSelector(7, NoOpIntHandler)
}
