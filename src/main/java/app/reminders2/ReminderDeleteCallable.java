package app.reminders2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReminderDeleteCallable implements Callable {
    public final ReminderDaoImpl dao;
    public final ReminderDbModel reminder;

    public ReminderDeleteCallable(ReminderDaoImpl reminderDaoImpl, ReminderDbModel reminderDbModel) {
        this.dao = reminderDaoImpl;
        this.reminder = reminderDbModel;
    }

    // Deletes the reminder in a transaction
    @Override
    public final Object call() throws Exception {
        // setTransactionSuccessful() runs only after the delete completes without throwing, and
        // endTransaction() always runs in finally.
        this.dao.database.beginTransaction();
        try {
            ReminderDeletionAdapter adapter = this.dao.deleteAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, this.reminder);
                // The result of executeUpdateDelete() is discarded, so callers get Unit whether
                // or not a row matched.
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
