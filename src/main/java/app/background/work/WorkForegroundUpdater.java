/*
 * Holds what foreground updates need: the tracker, the task executor and a work-spec DAO.
 * ForegroundInfoRunnable casts its updater to this type and queues a SetForegroundRunnable on this
 * taskExecutor.
 */
package app.background.work;

import androidx.work.impl.WorkDatabase;

import model.WorkSpecDao;
import tasks.TaskExecutor;
import tracking.Tracker;

public final class WorkForegroundUpdater implements androidx.work.ForegroundUpdater {
    public final Tracker tracker;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, Tracker tracker, TaskExecutor taskExecutor) {
        this.tracker = tracker;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched from the database once, at construction.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
