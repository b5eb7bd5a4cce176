/*
 * Implements the calculations data-access interface over the calculations and events tables. Each
 * read method builds a SELECT with positional placeholders, binds its arguments and hands the
 * statement to a callable that runs it. The key and name callables in this package, and the inline
 * one in getCalculationWithEvents, then call loadEventsInto to attach events grouped by calcId.
 * Write methods wrap the helpers built in the constructor in callables that run between db.c() and
 * db.j() and reach db.n() only when the statement returned without throwing. Once a statement is
 * passed to a callable, the callable owns it.
 */
package app.db.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

import el.h0;

import repo.CalculationUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w4.a0_2;
import w4.b0_2;
import w4.v_2;
import w4.y_2;

public final class CalculationsDaoImpl implements CalculationsDao {
    /**
     * The write callables reach these helpers through these public fields. They are built once per
     * DAO, so each write reuses the same helper.
     */
    public final CalculationInsertion calculationInsertion;
    public final EventDeletion eventDeletion;
    public final EventInsertion eventInsertion;
    /**
     * Typed as v_2 but holds the CalculationsDatabase given to the constructor. Every helper and
     * callable reaches the database through this field.
     */
    public final v_2 db;

    public CalculationsDaoImpl(CalculationsDatabase calculationsDatabase) {
        this.db = calculationsDatabase;
        this.calculationInsertion = new CalculationInsertion(calculationsDatabase);
        this.eventInsertion = new EventInsertion(calculationsDatabase);
        this.eventDeletion = new EventDeletion(calculationsDatabase);
    }

    @Override
    public final h0 observeCalculations(String userId) {
        // The count passed with the SQL must match the number of ? marks, which is one here.
        a0_2 statement = a0_2.h(1, "SELECT * FROM calculations WHERE userId = ?");
        if (userId == null) {
            statement.P0(1);
        } else {
            statement.s0(1, userId);
        }
        // Both table names are listed because the result joins calculation rows with their events.
        // The statement is not released here, because the callable now owns it.
        return b1.d_2.r(this.db, true, new String[]{"events", "calculations"}, new EntriesWithUnitsReleasingCallable(this, statement));
    }

    @Override
    public final b0_2 getCalculation(String userId) {
        a0_2 statement = a0_2.h(1, "SELECT * FROM calculations WHERE userId = ?");
        if (userId == null) {
            statement.P0(1);
        } else {
            statement.s0(1, userId);
        }
        // Uses the same query and table list as observeCalculations but goes through db.e.b
        // instead.
        return this.db.e.b(new String[]{"events", "calculations"}, true, new EntriesWithUnitsCopyCallable(this, statement));
    }

    @Override
    public final h0 observeCalculationForUser(String key, String userId) {
        // The bind order must match the placeholders: key at position 1, then userId at position
        // 2.
        a0_2 statement = a0_2.h(2, "SELECT * FROM calculations WHERE `key` = ? AND userId = ?");
        if (key == null) {
            statement.P0(1);
        } else {
            statement.s0(1, key);
        }
        if (userId == null) {
            statement.P0(2);
        } else {
            statement.s0(2, userId);
        }
        return b1.d_2.r(this.db, true, new String[]{"events", "calculations"}, new KeyUserCalculationCallable(this, statement));
    }

    @Override
    public final Object insertCalculation(Calculation calculation, ei.c_2 continuation) {
        // The insert itself runs inside InsertCalculationCallable. This method only pairs that
        // callable with the database and the continuation.
        return b1.d_2.v(this.db, new InsertCalculationCallable(this, calculation), continuation);
    }

    @Override
    public final Object insertCalculationEvents(long calcId, ArrayList events, ei.c_2 continuation) {
        // EventsLoader later forwards the id and list to the interface's default delete-and-insert
        // helper.
        return y_2.b(this.db, new EventsLoader(this, calcId, events), continuation);
    }

    @Override
    public final Object getCalculations(String userId, CalculationUpdate calculationUpdate) {
        a0_2 statement = a0_2.h(1, "SELECT * FROM calculations WHERE userId = ?");
        if (userId == null) {
            statement.P0(1);
        } else {
            statement.s0(1, userId);
        }
        // A fresh signal is made for every call, so no two queries share one.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return b1.d_2.w(this.db, true, cancellationSignal, new EntriesWithUnitsCallable(this, statement), calculationUpdate);
    }

    @Override
    public final h0 observeTotalGainLoss(String userId) {
        a0_2 statement = a0_2.h(2, "SELECT * FROM calculations WHERE name = ? AND userId = ?");
        // The name is fixed to the literal "total_gain_loss", so only the userId varies between
        // calls.
        statement.s0(1, "total_gain_loss");
        if (userId == null) {
            statement.P0(2);
        } else {
            statement.s0(2, userId);
        }
        return b1.d_2.r(this.db, true, new String[]{"events", "calculations"}, new NameCalculationCallable(this, statement));
    }

    @Override
    public final b0_2 getCalculationForUser(String key, String userId) {
        // The statement is identical to the one in observeCalculationForUser. Only the callable
        // that consumes it differs.
        a0_2 statement = a0_2.h(2, "SELECT * FROM calculations WHERE `key` = ? AND userId = ?");
        if (key == null) {
            statement.P0(1);
        } else {
            statement.s0(1, key);
        }
        if (userId == null) {
            statement.P0(2);
        } else {
            statement.s0(2, userId);
        }
        return this.db.e.b(new String[]{"events", "calculations"}, true, new KeyCalculationCallable(this, statement));
    }

    @Override
    public final Object insertEvents(List list, DeleteAndInsertContinuation deleteAndInsertContinuation) {
        // The whole list goes to one callable, so every event is inserted inside a single
        // db.c()/db.j() bracket.
        return b1.d_2.v(this.db, new InsertEventsCallable(this, list), deleteAndInsertContinuation);
    }

    public final Object deleteEvents(long calcId, DeleteAndInsertContinuation deleteAndInsertContinuation) {
        // The delete runs through the shared eventDeletion helper, with the id bound inside
        // DeleteEventsCallable.
        return b1.d_2.v(this.db, new DeleteEventsCallable(this, calcId), deleteAndInsertContinuation);
    }

    @Override
    public final Object getCalculationWithEvents(String key, String userId, ci.d_2<? super CalculationWithEvents> continuation) {
        a0_2 statement = a0_2.h(2, "SELECT * FROM calculations WHERE `key` = ? AND userId = ?");
        if (key == null) {
            statement.P0(1);
        } else {
            statement.s0(1, key);
        }
        if (userId == null) {
            statement.P0(2);
        } else {
            statement.s0(2, userId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return b1.d_2.w(this.db, true, cancellationSignal, new Callable<CalculationWithEvents>() {

            @Override
            public CalculationWithEvents call() throws Exception {
                // The read of calculations and the event lookup in loadEventsInto happen inside
                // one db.c()/db.j() bracket.
                CalculationsDaoImpl.this.db.c();
                try {
                    CalculationWithEvents calculationWithEvents = null;
                    Cursor cursor = y4.c_2.b(CalculationsDaoImpl.this.db, statement, true);
                    try {
                        int nameIndex = y4.b_2.b(cursor, "name");
                        int userIdIndex = y4.b_2.b(cursor, "userId");
                        int unitsIndex = y4.b_2.b(cursor, "units");
                        int keyIndex = y4.b_2.b(cursor, "key");
                        int idIndex = y4.b_2.b(cursor, "id");
                        // Maps each calculation id to its event list. It must hold an entry for
                        // every wanted id before loadEventsInto runs, because rows with an unknown
                        // calcId are dropped.
                        r.d_2<ArrayList<CalculationEvent>> eventsByCalcId = new r.d_2<>();
                        // The first pass only collects the distinct ids. If two rows share id 7,
                        // the check keeps a single list for it.
                        while (cursor.moveToNext()) {
                            long calcId = cursor.getLong(idIndex);
                            if (((ArrayList) eventsByCalcId.e(calcId, null)) == null) {
                                eventsByCalcId.g(calcId, new ArrayList<>());
                            }
                        }
                        // The cursor is rewound because the first pass left it after the last row.
                        cursor.moveToPosition(-1);
                        CalculationsDaoImpl.this.loadEventsInto(eventsByCalcId);
                        // Only the first row becomes the result, even when events were loaded for
                        // every row. An empty cursor returns null.
                        if (cursor.moveToFirst()) {
                            Calculation calculation;
                            // When all five columns are null, the wrapper is still built, but with
                            // a null calculation.
                            if (cursor.isNull(nameIndex) && cursor.isNull(userIdIndex) && cursor.isNull(unitsIndex)
                                    && cursor.isNull(keyIndex) && cursor.isNull(idIndex)) {
                                calculation = null;
                            } else {
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                String calcUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String units = cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex);
                                String calcKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                                calculation = new Calculation(name, calcUserId, units, calcKey);
                                calculation.id = cursor.getLong(idIndex);
                            }
                            // An id with no matching events gets a new empty list, so the wrapper
                            // never holds a null list.
                            ArrayList<CalculationEvent> arrayList = (ArrayList<CalculationEvent>) eventsByCalcId.e(cursor.getLong(idIndex), null);
                            if (arrayList != null) {
                                calculationWithEvents = new CalculationWithEvents(calculation, arrayList);
                            } else {
                                calculationWithEvents = new CalculationWithEvents(calculation, new ArrayList<>());
                            }
                        }
                        CalculationsDaoImpl.this.db.n();
                        return calculationWithEvents;
                    } finally {
                        cursor.close();
                        // This inline callable releases its statement right after the single
                        // query. The key and name callables instead release theirs in finalize.
                        statement.release();
                    }
                } finally {
                    CalculationsDaoImpl.this.db.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getTotalGainLoss(String userId, GainLossLookupContinuation continuation) {
        a0_2 statement = a0_2.h(2, "SELECT * FROM calculations WHERE name = ? AND userId = ?");
        statement.s0(1, "total_gain_loss");
        if (userId == null) {
            statement.P0(2);
        } else {
            statement.s0(2, userId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Unlike the other reads this passes false. NameCalculationQuery reads one bare row
        // without events and runs no db.c()/db.j() bracket.
        return b1.d_2.w(this.db, false, cancellationSignal, new NameCalculationQuery(this, statement), continuation);
    }

    /**
     * Fills each list in the map with the event rows whose calcId equals that list's key. An empty
     * map returns without running any query.
     */
    public final void loadEventsInto(r.d_2<ArrayList<CalculationEvent>> eventsByCalcId) {
        if (eventsByCalcId.i() != 0) {
            // Large key sets are loaded in batches of at most 999 keys.
            if (eventsByCalcId.i() > 999) {
                // For example, 2500 keys become batches of 999, 999 and 502. Each batch is small
                // enough to take the single-query path below when it recurses.
                r.d_2<ArrayList<CalculationEvent>> batch = new r.d_2<>(999);
                int size = eventsByCalcId.i();
                int index = 0;
                int batchSize = 0;
                while (index < size) {
                    // Copies the key at this index and its entry from the outer map into the
                    // current batch.
                    batch.g(eventsByCalcId.f(index), eventsByCalcId.j(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        loadEventsInto(batch);
                        batch = new r.d_2<>(999);
                        batchSize = 0;
                    }
                }
                // The last partial batch is flushed here. Without this step, keys past the final
                // full batch of 999 would get no events.
                if (batchSize > 0) {
                    loadEventsInto(batch);
                }
                return;
            }
            // Builds one placeholder per key. For three keys the clause ends as IN (?,?,?).
            StringBuilder builder = android.support.v4.media.b_2.d("SELECT `calcId`,`timeStamp`,`value` FROM `events` WHERE `calcId` IN (");
            int count = eventsByCalcId.i();
            for (int position = 0; position < count; position++) {
                builder.append("?");
                if (position < count - 1) {
                    builder.append(",");
                }
            }
            builder.append(")");
            a0_2 statement = a0_2.h(0 + count, builder.toString());
            int argIndex = 1;
            // Keys are bound in map order, starting at position 1, so position k carries the k-th
            // key.
            for (int position = 0; position < eventsByCalcId.i(); position++) {
                statement.B0(argIndex, eventsByCalcId.f(position));
                argIndex++;
            }
            Cursor cursor = y4.c_2.b(this.db, statement, false);
            try {
                int calcIdIndex = y4.b_2.a(cursor, "calcId");
                // A lookup result of -1 for calcId skips every row, so no list is filled.
                if (calcIdIndex != -1) {
                    while (cursor.moveToNext()) {
                        ArrayList arrayList = (ArrayList) eventsByCalcId.e(cursor.getLong(calcIdIndex), null);
                        if (arrayList != null) {
                            // Columns are read by position 0, 1 and 2, which matches the calcId,
                            // timeStamp, value order of the SELECT list.
                            CalculationEvent calculationEvent = new CalculationEvent(cursor.getLong(0), cursor.getLong(1), cursor.getFloat(2));
                            arrayList.add(calculationEvent);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
