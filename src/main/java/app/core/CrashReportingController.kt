package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Applies the crash reporting preference to crash collection and to the planted log tree. */
class CrashReportingController {
    var crashReportingEnabled: Boolean? = null

    /**
     * Replaces every planted tree with a single CrashlyticsLogTree built from the current field.
     * With null or false, that tree drops all messages.
     */
    fun resetLogTree() {
        Timber.uprootAll()
        Timber.plant(CrashlyticsLogTree(crashReportingEnabled))
    }

    /**
     * Writes the choice to the field, the collection settings and their stored preference, then
     * re-plants the log tree.
     */
    fun setCrashReportingEnabled(crash: Boolean) {
        Timber.d("Updating preference, crash: " + crash)
        crashReportingEnabled = crash
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crash)
        // Must follow the field update so the new tree picks up the changed value.
        resetLogTree()
    }
}
