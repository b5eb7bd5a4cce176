package app.reminders2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ReminderInsertCallable implements Callable {
    public final ReminderDaoImpl dao;
    public final ReminderDbModel reminder;

    public ReminderInsertCallable(ReminderDaoImpl reminderDaoImpl, ReminderDbModel reminderDbModel) {
        this.dao = reminderDaoImpl;
        this.reminder = reminderDbModel;
    }

    // Inserts the reminder in a transaction and returns the new row id
    @Override
    public final Object call() throws Exception {
        // setTransactionSuccessful() is reached only when binding and execution complete without
        // throwing. endTransaction() runs in finally regardless.
        this.dao.database.beginTransaction();
        try {
            ReminderInsertionAdapter adapter = this.dao.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            long id;
            try {
                adapter.bind(statement, this.reminder);
                id = statement.executeInsert();
            } finally {
                // The statement is handed back through release() even when binding or execution
                // throws.
                adapter.release(statement);
            }
            this.dao.database.setTransactionSuccessful();
            // The id is boxed, since Callable returns Object.
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
