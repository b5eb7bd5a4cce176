package app.reminders2;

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
        // n() runs only after the update completes without throwing, and j() always runs in
        // finally.
        this.dao.database.c();
        try {
            ReminderUpdateAdapter adapter = this.dao.updateAdapter;
            b5.e statement = adapter.a();
            int rows;
            try {
                adapter.d(statement, this.reminder);
                rows = statement.s();
            } finally {
                adapter.c(statement);
            }
            this.dao.database.n();
            // Adding 0 leaves the count from s() unchanged.
            return Integer.valueOf(rows + 0);
        } finally {
            this.dao.database.j();
        }
    }
}
