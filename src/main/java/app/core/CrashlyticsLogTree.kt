package app.core

import android.util.Log
import crashlog.CrashLog
import logging.AppLogger

/**
 * Forwards only when enabled is true (null counts as off), and skips VERBOSE and DEBUG messages.
 */
class CrashlyticsLogTree(private val enabled: Boolean?) : AppLogger.LogTree() {
    override fun log(priority: Int, message: String, t: Throwable?) {
        if (enabled != true) return
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return
        CrashLog.getInstance().log(message)
        if (t != null) {
            CrashLog.getInstance().recordException(t)
        }
    }
}
