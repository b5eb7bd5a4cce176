/*
 * Shows the Jackson dialog by setting its shared Compose state to true, then logs a click event
 * with no parameters.
 */
package app.bodyfat.ui

import androidx.compose.runtime.MutableState
import app.core.AnalyticsLogger

class JacksonClickHandler(
    private val analytics: AnalyticsLogger,
    private val jacksonDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        jacksonDialogVisible.value = true
        analytics.logEvent("bodyfat_screen_jackson_clicked", JacksonClickLogEvent)
    }
}
