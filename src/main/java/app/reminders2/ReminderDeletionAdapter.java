package app.reminders2;

import b5.e;

import com.talsaria.solbero.reminders.RemindersDatabase;

import w4.l_2;

public final class ReminderDeletionAdapter extends l_2<ReminderDbModel> {
    @Override
    public final String b() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
    }

    public ReminderDeletionAdapter(RemindersDatabase remindersDatabase) {
        super(remindersDatabase);
    }

    public final void d(e statement, Object o) {
        // Only the id is bound, so other fields are ignored and an unmatched id deletes nothing.
        statement.B0(1, ((ReminderDbModel) o).id);
    }
}
