/*
 * A Runnable with two jobs chosen by kind. Kind 0 makes one upload attempt for an event context:
 * it first runs a store task under the guard, then, with no connected network, reschedules the
 * context with the next attempt number inside a database transaction instead of uploading, and
 * otherwise uploads with the current attempt. A GuardException also reschedules with the next
 * attempt, and the callback runs after every kind-0 path. Any other kind decodes a byte array into
 * an entry and puts it into a shared map under the entry's key.
 */
package app.scheduling;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import clock.UptimeClock;

import codec.EntryDecoder;

import entries.Entry;

import functions.SwitchFunction;

import guard.Guard;
import guard.GuardException;

import java.util.Map;

import persistence.EventRepository;
import persistence.EventStore;

import runtime.EventContext;

import tasks.SwitchTask;

public final class TransactionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int attempt;
    public final Object callback;

    /**
     * Fields are untyped because their meaning depends on kind; attempt also serves as the decode
     * index for the non-zero kind.
     */
    public TransactionTask(int attempt, int kind, Object target, Object payload, Object callback) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.attempt = attempt;
        this.callback = callback;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                Uploader upFact = (Uploader) this.target;
                EventContext context = (EventContext) this.payload;
                int attempt = this.attempt;
                Runnable callback = (Runnable) this.callback;
                WorkScheduler scheduler = upFact.workScheduler;
                Guard persistence = upFact.guard;
                try {
                    EventRepository eventRepository = upFact.eventStore;
                    // This guarded step comes before the network check, so a GuardException from
                    // it skips the upload and goes to the reschedule path.
                    SwitchTask storeTask = new SwitchTask(eventRepository, 7);
                    ((EventStore) persistence).runGuarded(storeTask);
                    // getActiveNetworkInfo returns null when no network is active, so both null
                    // and a disconnected network count as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) upFact.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        EventStore eventStore = (EventStore) persistence;
                        SQLiteDatabase database = eventStore.getDatabase();
                        SwitchFunction onLockTimeout = new SwitchFunction(14);
                        UptimeClock clock = (UptimeClock) eventStore.clock;
                        long start = clock.getTime();
                        // Retry while the database is locked, until the store's lock timeout passes.
                        while (true) {
                            try {
                                database.beginTransaction();
                            } catch (SQLiteDatabaseLockedException e) {
                                // E.g. with lockTimeoutMs 30000 and a start reading of 1000, tries
                                // repeat with 50 ms sleeps until the clock reaches 31000.
                                if (clock.getTime() < eventStore.config.lockTimeoutMs + start) {
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                onLockTimeout.apply(e);
                            }
                            int nextAttempt = attempt + 1;
                            try {
                                ((RetryScheduler) scheduler).schedule(context, nextAttempt, false);
                                database.setTransactionSuccessful();
                            } finally {
                                // endTransaction commits if marked successful and rolls back
                                // otherwise.
                                database.endTransaction();
                            }
                            // Returning here still runs the outer finally, so the callback also
                            // runs on the offline path.
                            return;
                        }
                    }
                    upFact.upload(context, attempt);
                } catch (GuardException e) {
                    // A guard failure counts as a spent attempt, so the context is rescheduled
                    // with the next number.
                    attempt++;
                    ((RetryScheduler) scheduler).schedule(context, attempt, false);
                } finally {
                    callback.run();
                }
                return;
            }
            default: {
                EntryDecoder gUpl = (EntryDecoder) this.target;
                byte[] doc = (byte[]) this.payload;
                int i = this.attempt;
                Map fBuckets = (Map) this.callback;
                Entry dBucketScan = gUpl.decode(i, doc);
                // Each put locks on the map itself, so other code touching the same map must lock
                // on it too.
                synchronized (fBuckets) {
                    fBuckets.put(dBucketScan.meta.key, dBucketScan);
                }
            }
        }
    }
}
