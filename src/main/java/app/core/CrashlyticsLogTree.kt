/*
 * A Timber tree that forwards logs to Crashlytics only when enabled is true. Info and higher
 * messages become breadcrumbs, and any attached throwable is recorded as a non-fatal exception.
 */
package app.core

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLogTree(private val enabled: Boolean?) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null value, meaning no preference is stored, drops logs just as false does.
        if (enabled != true) return
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return
        FirebaseCrashlytics.getInstance().log(message)
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
