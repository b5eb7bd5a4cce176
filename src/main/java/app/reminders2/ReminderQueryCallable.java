/*
 * Turns the pooled reminders query into a list of ReminderDbModel. The Flow from
 * ReminderDaoImpl.getAll calls call() again on each table change with the same query object, so
 * the query is handed back to Room's pool only when this callable is finalized.
 */
package app.reminders2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ReminderQueryCallable implements Callable {
    public final ReminderDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ReminderQueryCallable(ReminderDaoImpl reminderDaoImpl, RoomSQLiteQuery query) {
        this.dao = reminderDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Runs at garbage collection, after the flow no longer references this callable; releasing
        // earlier would let the pool reuse a query the flow still executes.
        this.query.release();
    }

    // Reads every reminder row into a list
    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        ArrayList arrayList;
        try {
            // Columns are looked up by name, so a renamed or missing column throws here instead of
            // reading the wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isWeeklyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWeekly");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int daysOfWeekIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysOfWeek");
            // Pre-sized from the row count; an empty table yields an empty list, never null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero isWeekly reads as true, and a NULL daysOfWeek stays null instead of
                // becoming an empty string.
                arrayList.add(new ReminderDbModel(cursor.getLong(idIndex), cursor.getInt(isWeeklyIndex) != 0, cursor.getInt(intervalIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex), cursor.isNull(daysOfWeekIndex) ? null : cursor.getString(daysOfWeekIndex)));
            }
        } finally {
            // The cursor is closed even if mapping a row throws.
            cursor.close();
        }
        return arrayList;
    }
}
