package app.reminders2;

import b5.e;

import com.talsaria.solbero.reminders.RemindersDatabase;

import w4.l_2;

public final class ReminderUpdateAdapter extends l_2<ReminderDbModel> {
    @Override
    public final String b() {
        // With OR REPLACE, a constraint conflict removes the conflicting row instead of failing
        // the statement.
        return "UPDATE OR REPLACE `reminders` SET `id` = ?,`isWeekly` = ?,`interval` = ?,`hour` = ?,`minute` = ?,`daysOfWeek` = ? WHERE `id` = ?";
    }

    public ReminderUpdateAdapter(RemindersDatabase remindersDatabase) {
        super(remindersDatabase);
    }

    // Binds the new column values, then the id for the WHERE clause
    public final void d(e statement, Object o) {
        ReminderDbModel reminderDbModel = (ReminderDbModel) o;
        // Indices 1 to 6 follow the SET order, and isWeekly is written as 0 or 1.
        statement.B0(1, reminderDbModel.id);
        statement.B0(2, reminderDbModel.isWeekly ? 1L : 0L);
        statement.B0(3, reminderDbModel.interval);
        statement.B0(4, reminderDbModel.hour);
        statement.B0(5, reminderDbModel.minute);
        String daysOfWeek = reminderDbModel.daysOfWeek;
        if (daysOfWeek == null) {
            statement.P0(6);
        } else {
            statement.s0(6, daysOfWeek);
        }
        // The WHERE id gets the same value as parameter 1, so the id itself never changes here.
        statement.B0(7, reminderDbModel.id);
    }
}
