/*
 * Two composables that ask for notification permission through an alert dialog on API 33 and
 * above. They take their texts from NotificationComposables and log button clicks through
 * AnalyticsLogger. NotificationPermissionScreen adds a don't-show button whose choice is kept both
 * in composition state and in the shared preferences file, so the choice survives restarts.
 * NotificationPermissionDialog has no such button and checks no stored flag. In both, hiding the
 * dialog lasts only while the composable stays in composition, because that flag is held with
 * remember.
 */
package app.notifications.ui

import android.content.Context
import android.os.Build
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.AnalyticsLogger
import app.permission.notification.PermissionStatus
import app.permission.notification.rememberNotificationPermissionState
import com.talsaria.solbero.R

object PermissionComposables {

    /**
     * Shows the dialog until permission is granted, the user hides it, or the user has at some
     * point pressed don't-show.
     */
    @Composable
    fun NotificationPermissionScreen(analyticsLogger: AnalyticsLogger) {
        val context = LocalContext.current
        // Read from preferences once each time this composable enters composition; after that the
        // state, not the file, controls visibility, so the dismiss handler has to update both.
        val notificationPermissionDismissedState = remember {
            mutableStateOf(
                context.getSharedPreferences(
                    context.getString(R.string.preferences_filename),
                    Context.MODE_PRIVATE
                ).getBoolean(
                    "notification_permission_dismissed",
                    false
                )
            )
        }

        // Below TIRAMISU nothing is shown at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionDismissedState.value) {
            val showPermissionDialog = remember { mutableStateOf(true) }
            val permissionState = rememberNotificationPermissionState()
            val permissionStatus = permissionState.permissionStatus.value
            // Both conditions must hold, so either a Granted status or a cleared local flag keeps
            // the dialog hidden.
            if (permissionStatus != PermissionStatus.Granted && showPermissionDialog.value) {
                // A back press or outside tap only clears showPermissionDialog, so the dialog
                // comes back the next time this composable enters composition. OK requests the
                // permission and hides the dialog the same way. Don't-show also sets the
                // remembered flag and writes it with apply, which saves asynchronously, so later
                // launches skip the dialog.
                AlertDialog(
                    onDismissRequest = {
                        showPermissionDialog.value = false
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                permissionState.requestPermission()
                                showPermissionDialog.value = false
                                analyticsLogger.logEvent("notification_permission_ok_clicked") {}
                            },
                            content = NotificationComposables.okButtonLambda
                        )
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                analyticsLogger.logEvent("notification_permission_dismissed", EmptyDismissEventBuilder)
                                showPermissionDialog.value = false
                                notificationPermissionDismissedState.value = true
                                context.getSharedPreferences(
                                    context.getString(R.string.preferences_filename),
                                    Context.MODE_PRIVATE
                                ).edit()
                                    .putBoolean("notification_permission_dismissed", true).apply()
                            },
                            content = NotificationComposables.dontShowButtonLambda
                        )
                    },
                    title = NotificationComposables.grantPermissionLambda,
                    text = NotificationComposables.permissionReasonLambda
                )
            }
        }
    }

    /**
     * The same dialog without the don't-show button or a stored flag, so it appears again each
     * time it enters composition while permission is not granted.
     */
    @Composable
    fun NotificationPermissionDialog(analyticsLogger: AnalyticsLogger) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val showPermissionDialog = remember { mutableStateOf(true) }
            val permissionState = rememberNotificationPermissionState()
            val permissionStatus = permissionState.permissionStatus.value
            if (permissionStatus != PermissionStatus.Granted && showPermissionDialog.value) {
                AlertDialog(
                    onDismissRequest = {
                        showPermissionDialog.value = false
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                permissionState.requestPermission()
                                showPermissionDialog.value = false
                                analyticsLogger.logEvent("notification_permission_ok_clicked") {}
                            },
                            content = NotificationComposables.okButtonAltLambda
                        )
                    },
                    title = NotificationComposables.grantPermissionTitleLambda,
                    text = NotificationComposables.permissionReasonTitleLambda
                )
            }
        }
    }
}
