/*
 * Runs a Room query whose rows carry name, userId, units and key columns plus an id column, and
 * turns each row into a CalculationWithEvents. The cursor is walked twice. The first pass maps
 * every distinct id to an empty list, and that map goes to the DAO's relationship fetch. The
 * second pass builds one Calculation per row and pairs it with the list for its id. The database
 * calls c(), n() and j() bracket both passes, and the query is released in the same call.
 */
package app.db.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntriesWithUnitsCallable implements Callable {
    public final CalculationDao dao;
    public final RoomSQLiteQuery query;

    public EntriesWithUnitsCallable(CalculationDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // c() comes before the try, so j() in the outer finally runs only after c() has returned.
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
                    // Duplicate ids keep their first list, so rows with ids 5, 5, 7 give two
                    // entries, and both rows with id 5 end up sharing one list object.
                    if ((ArrayList) eventsById.get(id, null) == null) {
                        eventsById.put(id, new ArrayList<>());
                    }
                }
                // This rewinds to before the first row, so the second loop's first moveToNext
                // lands on row 0 again.
                cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipcalculationEvent(eventsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Calculation calculation;
                    // A row with all five columns null maps to a null Calculation but still gets
                    // an entry in the result.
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
                // n() is reached only when both passes finish without throwing.
                this.dao.__db.n();
            } finally {
                cursor.close();
                // Releasing the query here, beside the cursor close, ties each query to a single
                // call() run.
                query.release();
            }
        } finally {
            this.dao.__db.j();
        }
        return list;
    }
}
