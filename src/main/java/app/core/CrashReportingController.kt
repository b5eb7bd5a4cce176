package app.core

import com.google.android.gms.tasks.TaskCompletionSource
import crashlog.CrashLog
import logging.AppLogger

/** Applies the crash reporting preference to crash collection and to the planted log tree. */
class CrashReportingController {
    var crashReportingEnabled: Boolean? = null

    /**
     * Replaces every planted tree with a single CrashlyticsLogTree built from the current field.
     * With null or false, that tree drops all messages.
     */
    fun resetLogTree() {
        val trees = AppLogger.trees
        synchronized(trees) {
            trees.clear()
            AppLogger.treeArray = AppLogger.NO_TREES
        }
        val tree: AppLogger.LogTree = CrashlyticsLogTree(crashReportingEnabled)
        if (tree === AppLogger.root) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        synchronized(trees) {
            trees.add(tree)
            // The array snapshot is rebuilt under the same lock as the list, so readers see a
            // matching copy.
            AppLogger.treeArray = trees.toTypedArray()
        }
    }

    /**
     * Writes the choice to the field, the collection settings and their stored preference, then
     * re-plants the log tree.
     */
    fun setCrashReportingEnabled(crash: Boolean) {
        AppLogger.log("Updating preference, crash: " + crash)
        crashReportingEnabled = crash
        val core = CrashLog.getInstance().core
        val enabled: Boolean? = crash
        val settings = core.collectionSettings
        synchronized(settings) {
            if (enabled != null) {
                settings.setInManifest = false
            }
            // Without an explicit value the setting falls back to the manifest
            val resolved: Boolean? = if (enabled != null) {
                enabled
            } else {
                val app = settings.app
                app.ensureActive()
                settings.readManifestSetting(app.context)
            }
            settings.collectionEnabled = resolved
            val editor = settings.preferences.edit()
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", enabled)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // When collection is on, the task is resolved once. When it turns off, a fresh pending
            // task replaces it, so later waits hold again.
            synchronized(settings.lock) {
                if (settings.isCollectionEnabled()) {
                    if (!settings.taskResolved) {
                        settings.enabledTask.trySetResult(null)
                        settings.taskResolved = true
                    }
                } else if (settings.taskResolved) {
                    settings.enabledTask = TaskCompletionSource()
                    settings.taskResolved = false
                }
            }
        }
        // Must follow the field update so the new tree picks up the changed value.
        resetLogTree()
    }
}
