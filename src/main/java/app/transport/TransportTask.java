/*
 * Runnable that carries four untyped arguments and a taskId that picks the job. With taskId 0 it
 * looks up the event's transport backend; if none is registered it reports an
 * IllegalArgumentException to the callback, otherwise it decorates the event, runs a SendTask
 * through the scheduler's guard and reports success. With any other taskId it blocks until a Play
 * Services task finishes and hands the result, the Context and the listener to a TaskHandler. The
 * arguments must be passed in the order the casts expect, or run throws ClassCastException.
 */
package app.transport;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import da.EventInfo;
import da.TransportEvent;

import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;

import ka.EventDatabase;

import mb.TaskHandler;

import wd.ResultListener;

import xd.TaskResult;

import aa.TaskCallback;

import ba.BackendFactory;

import ea.EventBackend;

import la.SchedulerExecutor;

public final class TransportTask implements Runnable
{
    public final int taskId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TransportTask(Object first, Object second, Object third, Object fourth, int taskId)
    {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run()
    {
        int taskId = this.taskId;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (taskId) {
        case 0: {
            EventScheduler scheduler = (EventScheduler)first;
            TransportEvent event = (TransportEvent)second;
            TaskCallback callback = (TaskCallback)third;
            EventInfo eventInfo = (EventInfo)fourth;
            // getClass fails with NullPointerException on a null scheduler; this happens before
            // the try block, so the callback is not told.
            scheduler.getClass();
            Logger logger = EventScheduler.LOGGER;
            try {
                EventBackend transportBackend = scheduler.backendRegistry.getBackend(event.backendName);
                if (transportBackend == null) {
                    String message = String.format("Transport backend '%s' is not registered", event.backendName);
                    logger.warning(message);
                    callback.onComplete((Exception)(new IllegalArgumentException(message)));
                } else {
                    EventInfo decoratedEvent = ((BackendFactory)transportBackend).decorate(eventInfo);
                    SchedulerExecutor guard = scheduler.guard;
                    SendTask task = new SendTask(scheduler, event, decoratedEvent, 0);
                    ((EventDatabase)guard).runGuarded(task);
                    // Success is reported only after runGuarded returns, with a null exception.
                    callback.onComplete((Exception)null);
                }
            } catch (Exception e) {
                // Failures from the lookup, decoration or guarded send are logged and passed to
                // the callback instead of escaping run.
                logger.warning("Error scheduling event " + e.getMessage());
                callback.onComplete(e);
            }
            return;
        }
        default:
            TaskHandler handler = (TaskHandler)first;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)second;
            Context context = (Context)third;
            ResultListener callback = (ResultListener)fourth;
            handler.getClass();
            try {
                // Tasks.await blocks the running thread until the task completes, and Play
                // Services rejects this call on the main thread.
                TaskResult taskResult = (TaskResult)Tasks.await(taskCompletionSource.getTask());
                handler.handleResult(context, taskResult, callback);
                return;
            } catch (InterruptedException | ExecutionException e) {
                // Interruption and task failure are rethrown unchecked, because run cannot declare
                // checked exceptions.
                throw new RuntimeException(e);
            }
        }
    }


}
