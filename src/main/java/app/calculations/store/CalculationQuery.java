/*
 * Reads calculations from the database on a Callable, choosing the read by kind: kinds 0 to 2
 * return every row as a list of CalculationWithEvents, kinds 3 to 6 return only the first row with
 * its events or null, and any other kind returns a bare Calculation without events. Event-loading
 * reads make two passes over one cursor: the first collects the distinct ids and hands them to the
 * dao's loadEventsByCalcIds, the second builds the results and attaches the lists. Whether the
 * statement is released right after the read or only in finalize also depends on kind.
 */
package app.calculations.store;

import app.measurement.c0_2;
import app.measurement.i0;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CalculationQuery implements Callable {

    /**
     * Chooses both the read path in call() and when the statement is released: after the read for
     * kinds 0, 5 and any kind outside 0 to 6, and in finalize for kinds 1, 2, 3, 4 and 6.
     */
    public final int kind;
    public final CalculationsDao dao;
    /**
     * Released by this object, either at the end of a read or in finalize, depending on kind.
     */
    public final i0 statement;

    public CalculationQuery(final CalculationsDao dao, final i0 statement, int kindParam) {
        this.kind = kindParam;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs the query and returns one CalculationWithEvents per cursor row, in cursor order; the
     * three branches differ only in whether the statement is released afterwards.
     */
    public final ArrayList queryAllCalculations() {
        i0 query = this.statement;
        CalculationsDao calculationsDao = this.dao;
        switch (this.kind) {
            // Kind 0: the only list-returning branch that releases the statement after reading.
            case 0: {
                c0_2 database = calculationsDao.database;
                // c() runs before the try, so j() in the outer finally is reached only once c()
                // has returned without throwing.
                database.c();
                ArrayList results;
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        // Column indices are resolved once by name and reused for both passes over
                        // the cursor.
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        // eventsByCalcId is local to this call and starts empty.
                        s.j_2 eventsByCalcId = new s.j_2();

                        // Reserve an event list for every calculation id before the events are loaded.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            // A new list is added only when the lookup for this id gives null, so
                            // a repeated id does not get a second list and rows sharing an id
                            // share one events list.
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        // Rewind to before the first row; without this the second loop's
                        // moveToNext would find the cursor already past the end and the result
                        // would be empty.
                        cursor.moveToPosition(-1);
                        // The lists read back below come from eventsByCalcId after this call
                        // returns, so whatever it places in them becomes each result's events.
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);

                        // Sized to the row count, since the loop adds exactly one element per row.
                        results = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String name;
                            // isNull is checked before getString for each of the four text
                            // columns, so a SQL NULL becomes a null field.
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            // rowId is set after construction because no constructor takes it; it
                            // is not part of Calculation equality.
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            // Fallback for an id with no list in eventsByCalcId after loading, so
                            // every result's events is non-null.
                            if (events == null) {
                                events = new ArrayList();
                            }

                            results.add(new CalculationWithEvents(calculation, events));
                        }

                        // Reached only after every row is built; an exception in either loop skips
                        // n() but the finally blocks still close the cursor and call j().
                        database.n();
                    } finally {
                        // The cursor closes first, then the statement is released, then the outer
                        // finally calls j().
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.j();
                }
                return results;
            }
            // Kind 1: same two passes as kind 0, but the statement is not released here and is
            // left for finalize.
            case 1: {
                c0_2 database = calculationsDao.database;
                database.c();
                ArrayList results;
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        // Reserves one list per distinct id, as in kind 0.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        // Rewind needed for the second pass, as in kind 0.
                        cursor.moveToPosition(-1);
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);

                        results = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            results.add(new CalculationWithEvents(calculation, events));
                        }

                        // As in kind 0, n() runs only if both passes complete.
                        database.n();
                    } finally {
                        // Only the cursor closes here; the statement is left for finalize to
                        // release.
                        cursor.close();
                    }
                } finally {
                    database.j();
                }
                return results;
            }
            // Reached by kind 2 through call(); identical to kind 1, including leaving the
            // statement for finalize.
            default: {
                c0_2 database = calculationsDao.database;
                database.c();
                ArrayList results;
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        // First pass over all rows, collecting each distinct id before events are
                        // loaded.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        // Rewind so the second loop starts again at row 0.
                        cursor.moveToPosition(-1);
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);

                        results = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            results.add(new CalculationWithEvents(calculation, events));
                        }

                        // n() only after the full second pass has built every result.
                        database.n();
                    } finally {
                        // The statement is not released here; finalize handles it for kind 2.
                        cursor.close();
                    }
                } finally {
                    database.j();
                }
                return results;
            }
        }
    }

    /**
     * Returns the first cursor row as a CalculationWithEvents, or null when the cursor has no
     * rows; the branches differ only in whether the statement is released after the read.
     */
    public final CalculationWithEvents queryCalculation() {
        // Stays null unless moveToFirst succeeds in the chosen branch.
        CalculationWithEvents result = null;
        i0 query = this.statement;
        CalculationsDao calculationsDao = this.dao;
        switch (this.kind) {
            // Kind 3: the statement is left for finalize.
            case 3: {
                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        // The first pass still scans every row, so lists are reserved and handed
                        // to loadEventsByCalcIds for all ids in the cursor even though only the
                        // first row is returned.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        // Rewind before loading; moveToFirst below then positions on row 0
                        // directly.
                        cursor.moveToPosition(-1);
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);
                        // Example: rows with ids 7, 7 and 9 reserve lists for 7 and 9, but only
                        // the row with id 7 comes back; with zero rows moveToFirst is false and
                        // result stays null.
                        if (cursor.moveToFirst()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            // Looked up by the first row's id; a missing list becomes an empty one
                            // below.
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            result = new CalculationWithEvents(calculation, events);
                        }

                        // n() runs whether or not a row was found, since an empty cursor does not
                        // throw here.
                        database.n();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // j() runs after the cursor closes, on success or failure.
                    database.j();
                }
                break;
            }
            // Kind 4: same as kind 3, with the statement left for finalize.
            case 4: {
                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        // Collects ids from all rows before the single-row read.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        cursor.moveToPosition(-1);
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);
                        // Only the first row is read; any further rows are ignored.
                        if (cursor.moveToFirst()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            result = new CalculationWithEvents(calculation, events);
                        }

                        database.n();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.j();
                }
                break;
            }
            // Kind 5: the only single-row branch that releases the statement after reading, and
            // finalize does not release it again.
            case 5: {
                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        cursor.moveToPosition(-1);
                        // Events are requested for every id found in the first pass, not just the
                        // first row's.
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);
                        if (cursor.moveToFirst()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            result = new CalculationWithEvents(calculation, events);
                        }

                        database.n();
                    } finally {
                        cursor.close();
                        // Released after the cursor closes and before j() in the outer finally.
                        query.release();
                    }
                } finally {
                    database.j();
                }
                break;
            }
            // Reached by kind 6 through call(); the statement is left for finalize.
            default: {
                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    Cursor cursor = bc.a_2.q0(database, query, true);
                    try {
                        int nameIndex = dc.a_2.J(cursor, "name");
                        int userIdIndex = dc.a_2.J(cursor, "userId");
                        int unitsIndex = dc.a_2.J(cursor, "units");
                        int keyIndex = dc.a_2.J(cursor, "key");
                        int idIndex = dc.a_2.J(cursor, "id");
                        s.j_2 eventsByCalcId = new s.j_2();

                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if ((ArrayList) eventsByCalcId.e(calcId, null) == null) {
                                eventsByCalcId.g(calcId, new ArrayList());
                            }
                        }

                        cursor.moveToPosition(-1);
                        calculationsDao.loadEventsByCalcIds(eventsByCalcId);
                        // A false moveToFirst leaves result null.
                        if (cursor.moveToFirst()) {
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }

                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }

                            String units;
                            if (cursor.isNull(unitsIndex)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsIndex);
                            }

                            String key;
                            if (cursor.isNull(keyIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(keyIndex);
                            }

                            Calculation calculation = new Calculation(name, userId, units, key);
                            calculation.rowId = cursor.getLong(idIndex);
                            ArrayList events = (ArrayList) eventsByCalcId.e(cursor.getLong(idIndex), null);

                            if (events == null) {
                                events = new ArrayList();
                            }

                            result = new CalculationWithEvents(calculation, events);
                        }

                        // As in the other branches, n() only after the row, if any, is built.
                        database.n();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.j();
                }
                break;
            }
        }

        return result;
    }

    /**
     * For kinds 1, 2, 3, 4 and 6, releases the statement their reads did not release and returns
     * without calling super.finalize; every other kind only calls super.finalize, since its read
     * released the statement already.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 6:
                this.statement.release();
                return;
        }
        super.finalize();
    }

    /**
     * Dispatches by kind: 0 to 2 read all rows with events, 3 to 6 read one row with events, and
     * any other value falls through to the bare single-row read below.
     */
    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return this.queryAllCalculations();
            case 1:
                return this.queryAllCalculations();
            case 2:
                return this.queryAllCalculations();
            case 3:
                return this.queryCalculation();
            case 4:
                return this.queryCalculation();
            case 5:
                return this.queryCalculation();
            case 6:
                return this.queryCalculation();
        }

        // Single calculation without its events, read outside a transaction.
        Cursor cursor = bc.a_2.q0(this.dao.database, this.statement, false);

        // Same column lookup by name as the event-loading reads, but a single pass with no id
        // collection and no events.
        try {
            int nameIndex = dc.a_2.J(cursor, "name");
            int userIdIndex = dc.a_2.J(cursor, "userId");
            int unitsIndex = dc.a_2.J(cursor, "units");
            int keyIndex = dc.a_2.J(cursor, "key");
            int idIndex = dc.a_2.J(cursor, "id");
            Calculation calculation;
            // Only the first row is used; with no rows the method returns null.
            if (cursor.moveToFirst()) {
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                String userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdIndex);
                }

                String units;
                if (cursor.isNull(unitsIndex)) {
                    units = null;
                } else {
                    units = cursor.getString(unitsIndex);
                }

                String key;
                if (cursor.isNull(keyIndex)) {
                    key = null;
                } else {
                    key = cursor.getString(keyIndex);
                }

                calculation = new Calculation(name, userId, units, key);
                // rowId comes from the id column, as in the other paths.
                calculation.rowId = cursor.getLong(idIndex);
            } else {
                calculation = null;
            }

            return calculation;
        } finally {
            cursor.close();
            // This path releases the statement after one read, so finalize leaves it alone for
            // these kinds.
            statement.release();
        }
    }
}
