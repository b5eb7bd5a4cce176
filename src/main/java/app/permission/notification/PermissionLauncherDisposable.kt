package app.permission.notification

import androidx.compose.runtime.DisposableEffectResult

class PermissionLauncherDisposable(
    private val state: NotificationPermissionState,
) : DisposableEffectResult {
    /**
     * Clears the launcher so later requestPermission calls throw instead of launching.
     */
    override fun dispose() {
        // The launcher is no longer valid
        state.launcher = null
    }
}
