/*
 * Cancel-click handler for the notification permission dialog. Invoking it hides the dialog, flags
 * the dismissal in Compose state and logs an analytics event with an empty parameter block.
 */
package app.notifications.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.core.AnalyticsLogger
import com.talsaria.solbero.R

class NotificationPermissionCancel(
    private val analytics: AnalyticsLogger,
    private val context: Context,
    private val showPermissionDialog: MutableState<Boolean>,
    private val permissionDismissed: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showPermissionDialog.value = false
        permissionDismissed.value = true

        analytics.logEvent("notification_permission_cancel_clicked") { }
        context
            .getSharedPreferences(
                context.getString(R.string.preferences_filename),
                Context.MODE_PRIVATE,
            )
            .edit {
                // Stored in the private preferences file named by a string resource, so the
                // dismissal outlives the in-memory state.
                putBoolean("notification_permission_dismissed", true)
            }
    }
}
