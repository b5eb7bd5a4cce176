/*
 * OK-click handler for the notification permission dialog. It has the permission handler record
 * the result, hides the dialog, then logs an analytics event with no parameters.
 */
package app.notifications.ui

import androidx.compose.runtime.MutableState
import app.core.AnalyticsLogger
import app.permission.notification.PermissionHandler

class NotificationPermissionOk(
    private val permissionHelper: PermissionHandler,
    private val analytics: AnalyticsLogger,
    private val showPermissionDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        permissionHelper.recordPermissionResult()
        showPermissionDialog.value = false
        analytics.logEvent("notification_permission_ok_clicked", EmptyEventLogger)
    }
}
