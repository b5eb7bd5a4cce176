package app.stats

import androidx.compose.runtime.DisposableEffectResult
import app.logging.AppLogger

/**
 * Returned from a DisposableEffect so that disposal writes a tagged screen-exit log line naming
 * screenName.
 */
class ScreenExitDisposable(private val screenName: String) : DisposableEffectResult {
    override fun dispose() {
        AppLogger.logTagged("SCREENTRACKING", "screen exit : $screenName")
    }
}
