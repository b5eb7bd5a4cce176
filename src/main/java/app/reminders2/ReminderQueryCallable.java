package app.reminders2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class ReminderQueryCallable implements Callable {
    public final ReminderDaoImpl dao;
    public final a0_2 query;

    public ReminderQueryCallable(ReminderDaoImpl reminderDaoImpl, a0_2 query) {
        this.dao = reminderDaoImpl;
        this.query = query;
    }

    /**
     * The query is released on finalization, not in call(), so it stays usable for every call() on
     * this instance.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    // Reads every reminder row into a list
    @Override
    public final Object call() throws Exception {
        Cursor cursor = y4.c_2.b(this.dao.database, this.query, false);
        ArrayList arrayList;
        try {
            // Columns are looked up by name, so the column order of SELECT * doesn't matter.
            int idIndex = y4.b_2.b(cursor, "id");
            int isWeeklyIndex = y4.b_2.b(cursor, "isWeekly");
            int intervalIndex = y4.b_2.b(cursor, "interval");
            int hourIndex = y4.b_2.b(cursor, "hour");
            int minuteIndex = y4.b_2.b(cursor, "minute");
            int daysOfWeekIndex = y4.b_2.b(cursor, "daysOfWeek");
            // getCount() only presizes the list. An empty table returns an empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero isWeekly reads as true, and a NULL daysOfWeek stays null.
                arrayList.add(new ReminderDbModel(cursor.getLong(idIndex), cursor.getInt(isWeeklyIndex) != 0, cursor.getInt(intervalIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex), cursor.isNull(daysOfWeekIndex) ? null : cursor.getString(daysOfWeekIndex)));
            }
        } finally {
            // The cursor is closed even when building a row throws.
            cursor.close();
        }
        return arrayList;
    }
}
