/*
 * Implements the reminders DAO on a Room database. Each write method except insertOrUpdate hands a
 * callable or lambda to CoroutinesRoom.execute, and that callable runs one statement between
 * beginTransaction and endTransaction. getAll instead returns a Flow that Room re-runs whenever
 * the reminders table is invalidated. The four adapters built in the constructor share the
 * database and supply the SQL: INSERT OR IGNORE, INSERT OR ABORT, UPDATE OR REPLACE, and DELETE by
 * id. insertOrUpdate runs the interface's default body inside withTransaction, so DAO calls made
 * from that body share one transaction.
 */
package app.reminders2;

import com.talsaria.solbero.reminders.RemindersDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ReminderDaoImpl implements ReminderDao {
    public final RoomDatabase database;
    /**
     * Uses INSERT OR IGNORE, so an id that already exists leaves the old row untouched instead of
     * throwing; insertAndGetId then gets Android's no-row result of -1 rather than a new id.
     */
    public final ReminderInsertionAdapter insertAdapter;
    public final ReminderDeletionAdapter deleteAdapter;
    public final ReminderUpdateAdapter updateAdapter;
    /**
     * Same columns and binding as insertAdapter, but a conflicting id makes the statement throw;
     * insert relies on this to fail loudly, and upsert needs it so EntityUpsertionAdapter can
     * catch the constraint error and fall back to the update.
     */
    public final ReminderInsertionAdapter abortInsertAdapter;

    public ReminderDaoImpl(RemindersDatabase remindersDatabase) {
        this.database = remindersDatabase;
        this.insertAdapter = new ReminderInsertionAdapter(remindersDatabase);
        this.deleteAdapter = new ReminderDeletionAdapter(remindersDatabase);
        this.updateAdapter = new ReminderUpdateAdapter(remindersDatabase);
        this.abortInsertAdapter = new ReminderInsertionAdapter(remindersDatabase, "INSERT OR ABORT");
    }

    @Override
    public final Flow<java.util.List<ReminderDbModel>> getAll() {
        // The query has zero arguments and is reused on every re-run of the flow, so it is not
        // released here; ReminderQueryCallable releases it in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders", 0);
        // false means the read is not wrapped in a transaction; the table array is what Room
        // watches to decide when to emit a fresh list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"reminders"}, new ReminderQueryCallable(this, query));
    }

    @Override
    public final Object insertOrUpdate(ReminderDbModel reminderDbModel, Continuation<? super Long> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new ReminderInsertFunction(this, reminderDbModel), continuation);
    }

    @Override
    public final Object delete(ReminderDbModel reminderDbModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ReminderDeleteCallable(this, reminderDbModel), continuation);
    }

    @Override
    public final Object update(ReminderDbModel reminderDbModel, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ReminderUpdateCallable(this, reminderDbModel), continuation);
    }

    /**
     * Delivers the inserted id as a Long through the continuation.
     */
    @Override
    public final Object insertAndGetId(ReminderDbModel reminderDbModel, Continuation<? super Long> continuation) {
        // Goes through insertAdapter (OR IGNORE), so a duplicate id returns -1 instead of
        // throwing.
        return CoroutinesRoom.execute(this.database, true, new ReminderInsertCallable(this, reminderDbModel), continuation);
    }

    @Override
    public final Object insert(ReminderDbModel reminderDbModel, Continuation<? super Unit> continuation) {
        // If the ABORT insert throws on a duplicate id, setTransactionSuccessful is skipped,
        // endTransaction rolls back, and the exception reaches the caller through the
        // continuation.
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.abortInsertAdapter.insert(reminderDbModel);
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object upsert(ReminderDbModel reminderDbModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // A new EntityUpsertionAdapter is built per call from the ABORT insert and the
                // update adapter: it inserts first, and on a unique-constraint failure it updates
                // the row with the same id instead.
                new EntityUpsertionAdapter<>(this.abortInsertAdapter, this.updateAdapter).upsert(reminderDbModel);
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }
}
