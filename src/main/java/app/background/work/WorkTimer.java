/*
 * Keeps one timeout per work-spec id on a single-thread scheduler. startTimer clears any existing
 * entry for the id, records a WorkTimerTask and its listener, and schedules the task. stopTimer
 * removes both entries. Both maps are touched only under lock. When a WorkTimerTask fires, it acts
 * only if an entry for its id is still present.
 */
package app.background.work;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import threads.WorkTimerThreadFactory;

// Clocks for Workers
public final class WorkTimer {
    static {
        androidx.work.Logger.tagWithPrefix("WorkTimer");
    }

    public final ScheduledExecutorService scheduler;
    public final Object lock;
    /**
     * Maps work-spec id to its TimeLimitExecutor. Guarded by lock.
     */
    public final HashMap listeners;
    /**
     * Maps work-spec id to its pending WorkTimerTask. Guarded by lock; an entry's presence means
     * the timer is live.
     */
    public final HashMap timeouts;

    public WorkTimer() {
        WorkTimerThreadFactory workTimerThreadFactory = new WorkTimerThreadFactory(this);
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = Executors.newSingleThreadScheduledExecutor(workTimerThreadFactory);
    }

    public final void startTimer(String workSpecId, TimeLimitExecutor timeLimitExecutor) {
        synchronized (this.lock) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            String.format("Starting timer for %s", workSpecId);
            logger.a();
            // Clears any earlier entries for the id, so each id holds at most one timeout and one
            // listener.
            stopTimer(workSpecId);
            WorkTimerTask task = new WorkTimerTask(this, workSpecId);
            this.timeouts.put(workSpecId, task);
            this.listeners.put(workSpecId, timeLimitExecutor);
            // 10 * 60000 ms is 600,000 ms, so the task fires ten minutes after startTimer.
            this.scheduler.schedule(task, 10 * 60000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a timeout entry existed. An unknown id does
            // nothing.
            if (((WorkTimerTask) this.timeouts.remove(workSpecId)) != null) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String.format("Stopping timer for %s", workSpecId);
                logger.a();
                this.listeners.remove(workSpecId);
            }
        }
    }
}
