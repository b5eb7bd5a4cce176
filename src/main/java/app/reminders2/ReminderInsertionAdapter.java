/*
 * Builds and binds the reminders insert statement. The conflict verb is fixed per instance: the
 * one-argument constructor uses INSERT OR IGNORE, while ReminderDaoImpl passes INSERT OR ABORT for
 * its second instance.
 */
package app.reminders2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaria.solbero.reminders.RemindersDatabase;


public final class ReminderInsertionAdapter extends EntityInsertionAdapter<ReminderDbModel> {
    private final String insertVerb;

    @Override
    protected final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0; an id such as 7 is inserted as
        // given and can conflict with an existing row 7.
        return insertVerb + " INTO `reminders` (`id`,`isWeekly`,`interval`,`hour`,`minute`,`daysOfWeek`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public ReminderInsertionAdapter(RemindersDatabase remindersDatabase) {
        this(remindersDatabase, "INSERT OR IGNORE");
    }

    public ReminderInsertionAdapter(RemindersDatabase remindersDatabase, String insertVerb) {
        super(remindersDatabase);
        this.insertVerb = insertVerb;
    }

    // Binds the reminder's columns to the insert statement
    @Override
    public final void bind(SupportSQLiteStatement statement, ReminderDbModel reminderDbModel) {
        statement.bindLong(1, reminderDbModel.getId());
        // Booleans are stored as 1 or 0; ReminderQueryCallable reads them back with != 0.
        statement.bindLong(2, reminderDbModel.isWeekly() ? 1L : 0L);
        statement.bindLong(3, reminderDbModel.getInterval());
        statement.bindLong(4, reminderDbModel.getHour());
        statement.bindLong(5, reminderDbModel.getMinute());
        String daysOfWeek = reminderDbModel.getDaysOfWeek();
        // A null daysOfWeek becomes SQL NULL, which the query callable maps back to null.
        if (daysOfWeek == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, daysOfWeek);
        }
    }
}
