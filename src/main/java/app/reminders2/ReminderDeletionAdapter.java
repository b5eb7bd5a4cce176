/*
 * Supplies Room's delete statement for reminders: bind fills the single placeholder with the
 * model's id, so rows are matched by id alone and the other fields are ignored.
 */
package app.reminders2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaria.solbero.reminders.RemindersDatabase;


public final class ReminderDeletionAdapter extends EntityDeletionOrUpdateAdapter<ReminderDbModel> {
    @Override
    protected final String createQuery() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
    }

    public ReminderDeletionAdapter(RemindersDatabase remindersDatabase) {
        super(remindersDatabase);
    }

    public final void bind(SupportSQLiteStatement statement, ReminderDbModel o) {
        statement.bindLong(1, o.getId());
    }
}
