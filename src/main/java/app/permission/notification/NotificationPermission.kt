package app.permission.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Registers a composable side-effect that refreshes the status of [permissionState]
 * whenever [lifecycleEvent] occurs.
 *
 * @param lifecycleEvent The lifecycle event that triggers the permission status check.
 */
@Suppress("LongMethod")
@Composable
fun ObservePermissionOnResume(
    permissionState: NotificationPermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // if `permissionState` changes, we want to build a new observer
    val permissionResultObserver =
        remember(permissionState) {
            // build a new observer for the current `lifecycleEvent`
            LifecycleEventObserver { _, event ->
                if (event == lifecycleEvent) {
                    // if the event happening is the same as `lifecycleEvent` then run the evaluation in the `permission`
                    permissionState.permissionStatus.value = permissionState.checkPermission()
                }
            }
        }

    // grab the current `lifecycle` from the owner, this is dependent on the Composable it's used in
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle

    // whenever either `lifecycle` or `permissionResultObserver` changes, dispose and reset the effect
    DisposableEffect(lifecycle, permissionResultObserver) {
        // add the passed in observer to our lifecycle
        lifecycle.addObserver(permissionResultObserver)

        // when the effect leaves the Composition, remove the observer
        val disposable = LifecycleObserverDisposable(lifecycle, permissionResultObserver)
        // Returning the disposable ties removal to the effect's exit, so switching lifecycle or
        // observer never leaves the old observer registered. addObserver replays events up to the
        // current state, so an already resumed lifecycle triggers an immediate check. The observer
        // keeps the lifecycleEvent it was built with until permissionState changes.
        return@DisposableEffect disposable
    }
}
