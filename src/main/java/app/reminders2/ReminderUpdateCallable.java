package app.reminders2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ReminderUpdateCallable implements Callable {
    public final ReminderDaoImpl dao;
    public final ReminderDbModel reminder;

    public ReminderUpdateCallable(ReminderDaoImpl reminderDaoImpl, ReminderDbModel reminderDbModel) {
        this.dao = reminderDaoImpl;
        this.reminder = reminderDbModel;
    }

    // Updates the reminder in a transaction and returns the number of changed rows
    @Override
    public final Object call() throws Exception {
        // setTransactionSuccessful() runs only after the update completes without throwing, and
        // endTransaction() always runs in finally.
        this.dao.database.beginTransaction();
        try {
            ReminderUpdateAdapter adapter = this.dao.updateAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            int rows;
            try {
                adapter.bind(statement, this.reminder);
                rows = statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(rows);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
