/*
 * Runs submitted tasks one at a time on a delegate executor, in the order they were submitted.
 * execute wraps each task, queues it and starts the queue only when no task is active.
 * scheduleNext moves the head of the queue into activeTask and hands it to the delegate. All queue
 * access holds the same lock.
 */
package app.background.work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// An executor that executes tasks in order (FIFO).
public final class SerialExecutor implements Executor {
    /**
     * Null means nothing has been handed to the delegate yet, or the queue was empty at the last
     * scheduleNext.
     */
    public volatile Runnable activeTask;
    public final Executor executor;
    public final ArrayDeque tasks;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final boolean hasPendingTasks() {
        boolean pending;
        synchronized (this.lock) {
            pending = !this.tasks.isEmpty();
        }
        return pending;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // poll returns null on an empty queue. That resets activeTask to null, so the next
            // execute call starts the queue again.
            Runnable runnable = (Runnable) this.tasks.poll();
            this.activeTask = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new androidx.appcompat.widget.j_2(this, runnable, 8));
            // A new task starts at once only when the executor is idle; otherwise it waits in the
            // queue.
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }
}
