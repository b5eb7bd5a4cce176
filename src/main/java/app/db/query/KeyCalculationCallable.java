/*
 * Runs the key-and-user calculation query that getCalculationForUser built, and returns the first
 * matching row with its events. All matching ids are gathered in a first pass, loadEventsInto
 * fills their lists, and the rewound cursor is then read again to build the result. The database
 * work sits between db.c() and db.j(), and db.n() is reached only when reading finished without
 * throwing. The query is released in finalize, not after each call.
 */
package app.db.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class KeyCalculationCallable implements Callable {
    public final a0_2 query;
    public final CalculationsDaoImpl dao;

    @Override
    public final void finalize() {
        // The statement is released only when this object is collected, which leaves it usable for
        // repeated calls.
        this.query.release();
    }

    public KeyCalculationCallable(CalculationsDaoImpl calculationsDaoImpl, a0_2 query) {
        this.dao = calculationsDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        CalculationsDaoImpl calculationsDaoImpl = this.dao;
        calculationsDaoImpl.db.c();
        try {
            Cursor cursor = y4.c_2.b(calculationsDaoImpl.db, this.query, true);
            try {
                int nameIndex = y4.b_2.b(cursor, "name");
                int userIdIndex = y4.b_2.b(cursor, "userId");
                int unitsIndex = y4.b_2.b(cursor, "units");
                int keyIndex = y4.b_2.b(cursor, "key");
                int idIndex = y4.b_2.b(cursor, "id");
                r.d_2<ArrayList<CalculationEvent>> eventsByCalcId = new r.d_2<>();
                // Collects distinct ids only. A repeated id reuses its first empty list.
                while (cursor.moveToNext()) {
                    long calcId = cursor.getLong(idIndex);
                    if (((ArrayList) eventsByCalcId.e(calcId, null)) == null) {
                        eventsByCalcId.g(calcId, new ArrayList<>());
                    }
                }
                // The rewind is needed because the collection pass ended past the last row.
                cursor.moveToPosition(-1);
                this.dao.loadEventsInto(eventsByCalcId);
                CalculationWithEvents calculationWithEvents = null;
                // An empty result gives null. Otherwise only the first row is turned into the
                // result.
                if (cursor.moveToFirst()) {
                    Calculation calculation;
                    // A row with every column null still produces a wrapper, but with a null
                    // calculation.
                    if (cursor.isNull(nameIndex) && cursor.isNull(userIdIndex) && cursor.isNull(unitsIndex)
                            && cursor.isNull(keyIndex) && cursor.isNull(idIndex)) {
                        calculation = null;
                    } else {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String units = cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        calculation = new Calculation(name, userId, units, key);
                        calculation.id = cursor.getLong(idIndex);
                    }
                    ArrayList arrayList = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);
                    // If no events were found for this id, the wrapper gets a new empty list
                    // instead of null.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    calculationWithEvents = new CalculationWithEvents(calculation, arrayList);
                }
                this.dao.db.n();
                return calculationWithEvents;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.db.j();
        }
    }
}
