/*
 * DisposableEffect body that puts the managed result launcher on the state. It returns a
 * disposable that clears it again, so requestPermission works only while the effect is active.
 */
package app.permission.notification

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class PermissionLauncherEffect(
    private val state: NotificationPermissionState,
    private val resultLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.launcher = resultLauncher

        return PermissionLauncherDisposable(state)
    }
}
