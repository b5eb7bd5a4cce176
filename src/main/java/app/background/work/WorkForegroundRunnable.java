package app.background.work;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.concurrent.Executor;

import futures.SettableFuture;
import model.WorkSpec;
import platform.PlatformSupport;
import taskrunner.GalleryGroupBinding;
import tasks.TaskExecutor;

// Completes at once unless the work spec is expedited and the platform check fails; otherwise
// fetches the worker's ForegroundInfo on the task executor, sets the worker to run in foreground
// and hands the info to the foreground updater, completing the result with that update.
public final class WorkForegroundRunnable implements Runnable {
    public static final int NO_FLAGS;

    public final TaskExecutor taskExecutor;
    public final androidx.work.ForegroundUpdater foregroundUpdater;
    public final Context context;
    /**
     * The caller's handle: completed with null, linked to the foreground update, or failed with an
     * exception.
     */
    public final SettableFuture result;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;

    static {
        NO_FLAGS = 0;
        androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker listenableWorker,
                                  WorkForegroundUpdater workForegroundUpdater, TaskExecutor taskExecutor) {
        this.result = new SettableFuture();
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = workForegroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // Non-expedited work, or work that passes the platform check, needs no foreground info;
        // the result completes with null at once.
        if (!this.workSpec.expedited || PlatformSupport.isSupported()) {
            this.result.set(null);
            return;
        }
        SettableFuture settableFuture2 = new SettableFuture();
        ((Executor) ((GalleryGroupBinding) this.taskExecutor).executor).execute(new ForegroundInfoRunnable(this, settableFuture2, 0));
        settableFuture2.addListener(new ForegroundInfoRunnable(this, settableFuture2, 1), (Executor) ((GalleryGroupBinding) this.taskExecutor).executor);
    }
}
