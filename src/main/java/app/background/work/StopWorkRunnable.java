/*
 * Stops one work spec inside a database transaction. It first checks, under the processor's lock,
 * whether the processor is tracking the id. A foreground stop goes straight to stopForegroundWork.
 * A normal stop first moves a RUNNING spec that the processor does not track back to ENQUEUED,
 * then calls stopWork. The transaction is marked successful only if nothing threw, and
 * endTransaction always runs.
 */
package app.background.work;

import androidx.work.a0_2;
import androidx.work.impl.WorkDatabase;

import app.schema.Processor;
import app.schema.WorkManagerImpl;
import model.WorkSpecDao;

// Dispatches a "stop work" request for a given workSpecId.
public final class StopWorkRunnable implements Runnable {
    static {
        androidx.work.Logger.tagWithPrefix("StopWorkRunnable");
    }

    public final WorkManagerImpl impl;
    /**
     * True selects the foreground stop, which skips the state reset.
     */
    public final boolean stopForeground;
    public final String workSpecId;

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, boolean stopForeground) {
        this.impl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopForeground = stopForeground;
    }

    @Override
    public final void run() {
        WorkManagerImpl workManagerImpl = this.impl;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        Processor processor = workManagerImpl.processor;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            String id = this.workSpecId;
            boolean isTracked = false;
            Object lock = processor.lock;
            // workMap is read under the processor's own lock, so the check is consistent with the
            // processor's changes.
            synchronized (lock) {
                if (processor.workMap.containsKey(id)) {
                    isTracked = true;
                }
            }
            boolean stopped;
            if (this.stopForeground) {
                stopped = this.impl.processor.stopForegroundWork(this.workSpecId);
            } else {
                // The state is reset only when the spec is untracked and RUNNING. For example, an
                // untracked RUNNING spec becomes ENQUEUED, while a tracked RUNNING spec keeps its
                // state.
                if (!(isTracked || workSpecDao.getState(this.workSpecId) != a0_2.RUNNING)) {
                    workSpecDao.setState(a0_2.ENQUEUED, this.workSpecId);
                }
                stopped = this.impl.processor.stopWork(this.workSpecId);
            }
            androidx.work.Logger logger = androidx.work.Logger.get();
            String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.workSpecId, Boolean.valueOf(stopped));
            logger.a();
            // If any step above throws, this line is skipped and endTransaction in the finally
            // block rolls the transaction back.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
