/*
 * Supplies the update statement for a reminder matched by id. bind fills the six SET values in the
 * same order as the insert adapter and then binds the id again for the WHERE clause.
 */
package app.reminders2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsaria.solbero.reminders.RemindersDatabase;


public final class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter<ReminderDbModel> {
    @Override
    protected final String createQuery() {
        // OR REPLACE makes a uniqueness conflict delete the clashing row instead of failing the
        // update; SET id and WHERE id get the same value, so the id itself never changes.
        return "UPDATE OR REPLACE `reminders` SET `id` = ?,`isWeekly` = ?,`interval` = ?,`hour` = ?,`minute` = ?,`daysOfWeek` = ? WHERE `id` = ?";
    }

    public ReminderUpdateAdapter(RemindersDatabase remindersDatabase) {
        super(remindersDatabase);
    }

    // Binds the new column values, then the id for the WHERE clause
    public final void bind(SupportSQLiteStatement statement, ReminderDbModel reminderDbModel) {
        statement.bindLong(1, reminderDbModel.getId());
        statement.bindLong(2, reminderDbModel.isWeekly() ? 1L : 0L);
        statement.bindLong(3, reminderDbModel.getInterval());
        statement.bindLong(4, reminderDbModel.getHour());
        statement.bindLong(5, reminderDbModel.getMinute());
        String daysOfWeek = reminderDbModel.getDaysOfWeek();
        if (daysOfWeek == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, daysOfWeek);
        }
        // Parameter 7 is the WHERE id: for id 5, parameters 1 and 7 both get 5, and if no row 5
        // exists the update changes 0 rows.
        statement.bindLong(7, reminderDbModel.getId());
    }
}
