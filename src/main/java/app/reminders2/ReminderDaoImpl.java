package app.reminders2;

import com.talsaria.solbero.reminders.RemindersDatabase;

import el.h0;

import kotlin.coroutines.Continuation;

import util.DateRangeFactory;

import w4.a0_2;
import w4.v_2;
import w4.y_2;

/**
 * The three adapters share the database passed in. The callables reach them through these public
 * fields.
 */
public final class ReminderDaoImpl implements ReminderDao {
    public final v_2 database;
    public final ReminderInsertionAdapter insertAdapter;
    public final ReminderDeletionAdapter deleteAdapter;
    public final ReminderUpdateAdapter updateAdapter;

    public ReminderDaoImpl(RemindersDatabase remindersDatabase) {
        this.database = remindersDatabase;
        this.insertAdapter = new ReminderInsertionAdapter(remindersDatabase);
        this.deleteAdapter = new ReminderDeletionAdapter(remindersDatabase);
        this.updateAdapter = new ReminderUpdateAdapter(remindersDatabase);
    }

    @Override
    public final h0 scope() {
        a0_2 query = a0_2.h(0, "SELECT * FROM reminders");
        // The "reminders" table name goes with the callable, which rebuilds the full list from
        // every row each time it runs.
        return DateRangeFactory.createFlow(this.database, false, new String[]{"reminders"}, new ReminderQueryCallable(this, query));
    }

    @Override
    public final Object insertOrUpdate(ReminderDbModel reminderDbModel, Continuation continuation) {
        // ReminderInsertFunction calls the DefaultImpls body, not this override, so this method
        // doesn't recurse into itself.
        return y_2.b(this.database, new ReminderInsertFunction(this, reminderDbModel), continuation);
    }

    @Override
    public final Object delete(ReminderDbModel reminderDbModel, Continuation continuation) {
        // The row is matched by id only.
        return DateRangeFactory.execute(this.database, new ReminderDeleteCallable(this, reminderDbModel), continuation);
    }

    @Override
    public final Object update(ReminderDbModel reminderDbModel, Continuation continuation) {
        // The row is matched by id only. The result is the count returned by the update statement.
        return DateRangeFactory.execute(this.database, new ReminderUpdateCallable(this, reminderDbModel), continuation);
    }

    /**
     * This method isn't part of ReminderDao. It delivers the inserted id as a Long through the
     * continuation.
     */
    public final Object insertAndGetId(ReminderDbModel reminderDbModel, Continuation continuation) {
        return DateRangeFactory.execute(this.database, new ReminderInsertCallable(this, reminderDbModel), continuation);
    }
}
