package app.reminders2;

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
        // n() is reached only when binding and execution complete without throwing. j() runs in
        // finally regardless.
        this.dao.database.c();
        try {
            ReminderInsertionAdapter adapter = this.dao.insertAdapter;
            b5.e statement = adapter.a();
            long id;
            try {
                adapter.d(statement, this.reminder);
                id = statement.m0();
            } finally {
                // The statement is handed back through c() even when binding or execution throws.
                adapter.c(statement);
            }
            this.dao.database.n();
            // The id is boxed, since Callable returns Object.
            return Long.valueOf(id);
        } finally {
            this.dao.database.j();
        }
    }
}
