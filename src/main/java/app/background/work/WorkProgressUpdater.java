/*
 * Stores the work database and task executor given at construction, for use under the
 * ProgressUpdater contract.
 */
package app.background.work;

import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;

import tasks.TaskExecutor;

// A class to update work progress.
public final class WorkProgressUpdater implements ProgressUpdater {
    /**
     * Log tag, built with the library's prefix helper.
     */
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
