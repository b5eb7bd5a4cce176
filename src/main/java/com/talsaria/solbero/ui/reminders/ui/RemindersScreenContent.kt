/*
 * Renders the reminders screen inside the app theme, passing a RemindersBackAction so the screen's
 * back request reaches the hosting activity's onBackPressed.
 */
package com.talsaria.solbero.ui.reminders.ui

import androidx.compose.runtime.Composable
import app.reminders4.RemindersScreen
import theme.AppThemeDefaults.AppTheme

class RemindersScreenContent(
    private val activity: RemindersActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme {
            RemindersScreen(
                onBackPressed = RemindersBackAction(activity)
            )
        }
    }
}
