/*
 * Keeps the POST_NOTIFICATIONS status as Compose state and requests the permission through a
 * launcher that is set from outside. The status is computed once at construction and is refreshed
 * only when a caller writes the result of checkPermission back to permissionStatus.
 */
package app.permission.notification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat

class NotificationPermissionState(
    private val context: Context,
    private val activity: Activity,
) : PermissionHandler {
    private val permission = Manifest.permission.POST_NOTIFICATIONS
    /**
     * Set by PermissionLauncherEffect and cleared on dispose, so it is null whenever no result
     * launcher is registered.
     */
    var launcher: ActivityResultLauncher<String>? = null
    /**
     * Calls checkPermission during construction, which works because permission is declared above
     * it and properties initialise top to bottom.
     */
    val permissionStatus = mutableStateOf(checkPermission())

    /**
     * Since permission always equals POST_NOTIFICATIONS, the rationale flag reduces to isAtLeastT,
     * API 23 or higher and the activity's rationale answer. On API 32 a refusal therefore gives
     * Denied(false).
     */
    fun checkPermission(): PermissionStatus {
        // The permission is granted
        return if (ContextCompat.checkSelfPermission(
                context,
                permission,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionStatus.Granted
        } else {
            // The permission is denied
            PermissionStatus.Denied(
                shouldShowRationale = (
                    BuildCompat.isAtLeastT() || !TextUtils.equals(
                        Manifest.permission.POST_NOTIFICATIONS,
                        permission,
                    )
                    ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission),
            )
        }
    }

    override fun requestPermission() {
        val launch = launcher
        // Throws IllegalStateException if no launcher is registered.
        checkNotNull(launch) { "ActivityResultLauncher cannot be null" }
        launch.launch(permission)
    }
}
