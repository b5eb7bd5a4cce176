/*
 * Launcher result callback that re-reads the permission into the state, then forwards the granted
 * flag.
 */
package app.permission.notification

class PermissionStatusUpdater(
    private val state: NotificationPermissionState,
    private val onResult: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        state.permissionStatus.value = state.checkPermission()
        onResult(granted)
    }
}
