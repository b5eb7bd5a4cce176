package app.reminders2;

import b5.e;

import com.talsaria.solbero.reminders.RemindersDatabase;

import w4.m_2;

public final class ReminderInsertionAdapter extends m_2 {
    @Override
    public final String b() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0. With OR IGNORE, a conflicting row
        // is skipped and the existing row is left unchanged.
        return "INSERT OR IGNORE INTO `reminders` (`id`,`isWeekly`,`interval`,`hour`,`minute`,`daysOfWeek`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public ReminderInsertionAdapter(RemindersDatabase remindersDatabase) {
        super(remindersDatabase);
    }

    // Binds the reminder's columns to the insert statement
    @Override
    public final void d(e statement, Object o) {
        ReminderDbModel reminderDbModel = (ReminderDbModel) o;
        // Bind indices 1 to 6 must follow the column order in the SQL above.
        statement.B0(1, reminderDbModel.id);
        // isWeekly is stored as 0 or 1, which matches the != 0 test on read.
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
    }
}
