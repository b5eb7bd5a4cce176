/*
 * Runs one of two steps for getting a worker's ForegroundInfo, chosen by kind. Kind 0 links the
 * shared future to the worker's own asynchronous ForegroundInfo future. Any other kind reads the
 * value from that future. It then marks the worker to run in the foreground and queues a
 * SetForegroundRunnable on the updater's task executor. Finally it chains the
 * WorkForegroundRunnable result to that update. WorkForegroundRunnable runs kind 0 on the task
 * executor and adds kind 1 as a listener on the same future, so the reading step runs only after
 * the value is set.
 */
package app.background.work;

import android.content.Context;

import java.util.UUID;

import foreground.SetForegroundRunnable;
import futures.SettableFuture;
import taskrunner.GalleryGroupBinding;

public final class ForegroundInfoRunnable implements Runnable {
    /**
     * Chooses the step: 0 forwards the worker's future, and any other value consumes it.
     */
    public final int kind;
    public final SettableFuture future;
    public final WorkForegroundRunnable foregroundRunnable;

    public ForegroundInfoRunnable(WorkForegroundRunnable workForegroundRunnable, SettableFuture settableFuture, int i) {
        this.kind = i;
        this.foregroundRunnable = workForegroundRunnable;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SettableFuture settableFuture2 = this.future;
        WorkForegroundRunnable workForegroundRunnable = this.foregroundRunnable;
        switch (i) {
            case 0:
                settableFuture2.setFuture(workForegroundRunnable.worker.getForegroundInfoAsync());
                return;
            default:
                try {
                    // When run as the listener, the future is already complete, so get returns at
                    // once. If the worker's future failed, get throws here and the catch below
                    // handles it.
                    androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) settableFuture2.get();
                    if (foregroundInfo != null) {
                        androidx.work.Logger logger = androidx.work.Logger.get();
                        int flags = WorkForegroundRunnable.NO_FLAGS;
                        String.format("Updating notification for %s", new Object[]{workForegroundRunnable.workSpec.workerClassName});
                        logger.a();
                        // The worker is flagged for foreground running before the update is
                        // queued.
                        workForegroundRunnable.worker.setRunInForeground(true);
                        SettableFuture settableFuture3 = workForegroundRunnable.result;
                        androidx.work.ForegroundUpdater foregroundUpdater = workForegroundRunnable.foregroundUpdater;
                        Context context = workForegroundRunnable.context;
                        UUID id = workForegroundRunnable.worker.getId();
                        WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) foregroundUpdater;
                        workForegroundUpdater.getClass();
                        // A fresh future, which the SetForegroundRunnable (mode 1) completes once
                        // the foreground update finishes.
                        SettableFuture settableFuture4 = new SettableFuture();
                        SetForegroundRunnable setForegroundRunnable = new SetForegroundRunnable(workForegroundUpdater, settableFuture4, id, foregroundInfo, context, 1);
                        ((GalleryGroupBinding) workForegroundUpdater.taskExecutor).runTask(setForegroundRunnable);
                        // The result completes only when the queued foreground update does, with
                        // the same value or failure.
                        settableFuture3.setFuture(settableFuture4);
                        return;
                    }
                    // A null ForegroundInfo on this path is an error. The throw is caught below
                    // and stored in the result instead of leaving run.
                    throw new IllegalStateException(String.format("Worker was marked important (%s) but did not provide ForegroundInfo", new Object[]{workForegroundRunnable.workSpec.workerClassName}));
                } catch (Throwable th) {
                    // Every Throwable, including the IllegalStateException above, completes the
                    // result exceptionally, so a failure reaches whoever waits on the result
                    // rather than the executor thread.
                    workForegroundRunnable.result.setException(th);
                }
                return;
        }
    }
}
