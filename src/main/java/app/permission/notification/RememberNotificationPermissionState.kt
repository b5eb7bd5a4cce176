/*
 * Gives a composable the notification permission state of its activity: the state is remembered
 * per context, checked again on resume through ObservePermissionOnResume, and a permission-request
 * launcher reports each answer to PermissionStatusUpdater together with onResult.
 */
package app.permission.notification

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

interface PermissionHandler {
    fun requestPermission()
}

/** The POST_NOTIFICATIONS permission state of the current activity, refreshed on resume and after a request. */
@Composable
fun rememberNotificationPermissionState(onResult: (Boolean) -> Unit = NoopResultCallback): NotificationPermissionState {
    val context = LocalContext.current
    // The context must itself be an Activity, or the cast throws; a new context gives a new state.
    val state = remember(context) { NotificationPermissionState(context, context as Activity) }
    ObservePermissionOnResume(state)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), PermissionStatusUpdater(state, onResult))
    // The effect restarts whenever the state or the launcher changes.
    DisposableEffect(state, launcher, effect = PermissionLauncherEffect(state, launcher))
    return state
}
