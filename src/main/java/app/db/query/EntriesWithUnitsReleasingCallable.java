/*
 * Turns the rows of a Room query into a list of CalculationWithEvents, one per row and in cursor
 * order. It first scans the id column to build a LongSparseArray with an empty list per distinct
 * id, then passes that map to the DAO's relationship fetch. It then rewinds and scans again to
 * build each Calculation and pair it with its id's list. The c(), n() and j() calls on the DAO's
 * database frame both scans. Only the cursor is closed per call; the query object stays open
 * across calls and is released from finalize().
 */
package app.db.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntriesWithUnitsReleasingCallable implements Callable {
    public final CalculationDao dao;
    public final RoomSQLiteQuery query;

    public EntriesWithUnitsReleasingCallable(CalculationDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // j() sits in the outer finally, so it runs whether the passes succeed or throw, but only
        // after c() has returned.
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
                    if ((ArrayList) eventsById.get(id, null) == null) {
                        eventsById.put(id, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipcalculationEvent(eventsById);
                // The result is presized from the row count, which the first pass has already
                // walked.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Calculation calculation;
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
                    // The lookup falls back to a fresh empty list, so every row gets a non-null
                    // list even if its id has no map entry.
                    ArrayList events = (ArrayList) eventsById.get(cursor.getLong(idIndex), null);
                    if (events == null) {
                        events = new ArrayList<>();
                    }
                    list.add(new CalculationWithEvents(calculation, events));
                }
                // n() runs only when both passes complete; an exception skips it, while the
                // finally blocks still close the cursor and call j().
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
