/*
 * Serves two unrelated roles through the same four untyped fields, chosen by which constructor
 * built it. Built from an uploader, event ids, an event context and a delay, execute raises the
 * attempt count of those events and sets the context's next scheduled time, each in its own store
 * transaction. Built from two strings, a long and event data, onAvailable takes a crash handler
 * from the provider and queues a new task carrying the same values. Calling the method of the
 * other role fails on its casts.
 */
package app.scheduling;

import android.util.Log;

import app.transport.SendTask;

import clock.UptimeClock;

import common.EventData;

import crash.DefaultCrashHandler;

import deferred.DeferredHandler;
import deferred.DeferredProvider;

import guard.GuardedSection;

import persistence.EventStore;
import persistence.ScheduleTimeUpdate;

import runtime.EventContext;

import worker.TaskQueue;

public final class AttemptUpdateTask
        implements GuardedSection, DeferredHandler {
    public final Object key;
    public final Object ids;
    public final Object context;
    public final long delayMs;


    public AttemptUpdateTask(Uploader uploader, Iterable iterable, EventContext eventContext, long delayMs) {
        this.key = uploader;
        this.ids = iterable;
        this.context = eventContext;
        this.delayMs = delayMs;
    }


    @Override
    public Object execute() {
        Uploader upFact = (Uploader) key;
        Iterable idList = (Iterable) ids;
        EventContext eventContext = (EventContext) context;
        EventStore eventStore = (EventStore) upFact.eventStore;
        // With no ids the attempt update is skipped and only the schedule time below is written.
        if (idList.iterator().hasNext()) {
            StringBuilder sb = new StringBuilder("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ");
            sb.append(EventStore.toInClause(idList));
            String stringBuilder = sb.toString();
            // The second statement counts, per transport name, the events that have reached 16
            // attempts.
            SendTask runnable0Q = new SendTask(eventStore, stringBuilder,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16"
                            + " GROUP BY transport_name", 1);
            eventStore.inTransaction(runnable0Q);
        }

        long mc = ((UptimeClock) upFact.clock).getTime();
        // The next time is the clock's reading plus delayMs, e.g. a reading of 5000 with delayMs
        // 30000 gives 35000.
        long etat = mc + this.delayMs;
        eventStore.inTransaction(new ScheduleTimeUpdate(etat, eventContext));
        return null;
    }

    @Override
    public void onAvailable(DeferredProvider provider) {
        String urg = (String) key;
        String msg = (String) ids;
        long paramL = delayMs;
        EventData persistedContext = (EventData) context;
        DefaultCrashHandler handler = (DefaultCrashHandler) provider.get();
        Log.isLoggable("FirebaseCrashlytics", 2);
        // The new task holds the same four values and is handed to the handler's queue instead of
        // being run here.
        AttemptUpdateTask task = new AttemptUpdateTask(urg, msg, paramL, persistedContext);
        ((TaskQueue) handler.queue).submit(task);
    }

    /**
     * Constructor for the deferred role; only instances built this way can run onAvailable.
     */
    public AttemptUpdateTask(String first, String second, long value, EventData data) {
        this.key = first;
        this.ids = second;
        this.delayMs = value;
        this.context = data;
    }
}
