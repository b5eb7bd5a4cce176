/*
 * Reads rows with name, userId, units, key and id columns into CalculationWithEvents objects,
 * using two passes over one cursor. The first pass maps each distinct id to an empty event list,
 * and the DAO's relationship fetch receives that map. The second pass builds a Calculation per row
 * and attaches its id's list. Calls to c(), n() and j() on the DAO's database surround the work,
 * with j() in a finally. call() closes the cursor but leaves the RoomSQLiteQuery alone, so the
 * same instance can run again until finalize() releases it.
 */
package app.db.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntriesWithUnitsCopyCallable implements Callable {
    public final CalculationDao dao;
    public final RoomSQLiteQuery query;

    public EntriesWithUnitsCopyCallable(CalculationDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // If c() throws, neither finally block runs, so j() is paired only with a c() that
        // returned.
        this.dao.__db.c();
        ArrayList list;
        try {
            Cursor cursor = DBUtil.query(this.dao.__db, query, true);
            try {
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int unitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "units");
                int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // First pass: one empty event list per row id, filled by the relationship fetch.
                LongSparseArray<ArrayList<CalculationEvent>> eventsById = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    // Rows repeating an id reuse the first list, so the map has one entry per
                    // distinct id and those rows share a single list.
                    if ((ArrayList) eventsById.get(id, null) == null) {
                        eventsById.put(id, new ArrayList<>());
                    }
                }
                // Position -1 is before the first row; without this rewind the second loop would
                // see no rows and return an empty list.
                cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipcalculationEvent(eventsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Calculation calculation;
                    // Only a row whose five columns are all null yields a null Calculation; it is
                    // still added, paired with the list for its id.
                    if (cursor.isNull(nameIndex) && cursor.isNull(userIdIndex) && cursor.isNull(unitsIndex)
                            && cursor.isNull(keyIndex) && cursor.isNull(idIndex)) {
                        calculation = null;
                    } else {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String units = cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        calculation = new Calculation(name, userId, units, key);
                        calculation.lastUpdated = cursor.getLong(idIndex);
                    }
                    ArrayList events = (ArrayList) eventsById.get(cursor.getLong(idIndex), null);
                    if (events == null) {
                        events = new ArrayList<>();
                    }
                    list.add(new CalculationWithEvents(calculation, events));
                }
                this.dao.__db.n();
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.__db.j();
        }
        return list;
    }

    // The query may be run more than once, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
