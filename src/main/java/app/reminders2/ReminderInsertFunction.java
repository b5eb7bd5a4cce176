package app.reminders2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Wraps the DAO's default insertOrUpdate body as a Function1, so RoomDatabaseKt.withTransaction
 * can invoke it with a Continuation.
 */
public final class ReminderInsertFunction implements Function1 {
    public final ReminderDaoImpl dao;
    public final ReminderDbModel reminder;

    public ReminderInsertFunction(ReminderDaoImpl reminderDaoImpl, ReminderDbModel reminderDbModel) {
        this.dao = reminderDaoImpl;
        this.reminder = reminderDbModel;
    }

    // Runs the DAO's default insert-or-update logic inside the transaction
    @Override
    public final Object invoke(Object o) {
        // The argument must be a Continuation; anything else throws ClassCastException.
        Continuation continuation = (Continuation) o;
        return ReminderDao.DefaultImpls.insertOrUpdate(this.dao, this.reminder, continuation);
    }
}
