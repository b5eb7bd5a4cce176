/*
 * Sets the Navy dialog's Compose state to true, showing it, then logs a click event without
 * parameters.
 */
package app.bodyfat.ui

import androidx.compose.runtime.MutableState
import app.core.AnalyticsLogger

class NavyClickHandler(
    private val analytics: AnalyticsLogger,
    private val navyDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        navyDialogVisible.value = true
        analytics.logEvent("bodyfat_screen_navy_clicked", NavyClickLogEvent)
    }
}
