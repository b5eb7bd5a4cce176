/*
 * The action a WorkTimer schedules for one work-spec id. Under the timer's lock it removes the
 * id's timeout entry. If an entry was there and a listener exists, it logs that the time limit was
 * exceeded and stops the WorkerWrapper. If stopTimer already removed the entry, it only logs.
 */
package app.background.work;

import workers.WorkerWrapper;

// Clocks for Workers
public final class WorkTimerTask implements Runnable {
    public final WorkTimer workTimer;
    public final String workSpecId;

    public WorkTimerTask(WorkTimer workTimer, String workSpecId) {
        this.workTimer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        synchronized (this.workTimer.lock) {
            // Removing under the shared lock makes this step and stopTimer exclusive: whichever
            // removes the entry first wins.
            if (((WorkTimerTask) this.workTimer.timeouts.remove(this.workSpecId)) != null) {
                TimeLimitExecutor timeLimitExecutor = (TimeLimitExecutor) this.workTimer.listeners.remove(this.workSpecId);
                if (timeLimitExecutor != null) {
                    String id = this.workSpecId;
                    // The listener is cast to WorkerWrapper; any other TimeLimitExecutor would
                    // throw ClassCastException here.
                    WorkerWrapper workerWrapper = (WorkerWrapper) timeLimitExecutor;
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    String.format("Exceeded time limits on execution for %s", new Object[]{id});
                    int level = WorkerWrapper.LOG_LEVEL;
                    logger.a(new Throwable[0]);
                    workerWrapper.stopWork();
                }
            } else {
                androidx.work.Logger logger2 = androidx.work.Logger.get();
                String.format("Timer with %s is already marked as complete.", new Object[]{this.workSpecId});
                logger2.a();
            }
        }
    }
}
