/*
 * Reads calculation and event rows from the database for the calculations store.
 * loadEventsByCalcIds fills caller-supplied lists with the event rows of each calculation id, in
 * batches when there are many ids. Each public query binds its arguments into a pooled
 * SqlStatement, wraps it in a CalculationQuery, and passes it to CommonHelpers. createFlow returns
 * a Flow2 that reads the calculations of one user. execute runs a one-off lookup that takes a
 * continuation and can be cancelled.
 */
package app.calculations.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.syvivel.ContinuationState15;
import app.collections.LongSparseArray;
import app.coroutines.Continuation2;
import app.database.ComposeFunctionCall;
import app.database.IntValueConverter;
import app.database.StringUtil;
import app.flow.CommonHelpers;
import app.flow2.Flow2;
import app.kotlin.SqlPlaceholders;
import app.measurement.OnboardingSurveyViewModel;
import app.measurement.SqlStatement;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

import java.util.ArrayList;

public final class CalculationsDao2 implements CalculationsDao {
    public final OnboardingSurveyViewModel database;
    public final CalculationInsertAdapter calculationInsertAdapter;
    public final CalculationInsertAdapter eventInsertAdapter;
    public final DeleteEventsStatement calculationDeleteAdapter;
    public final DeleteEventsStatement eventDeleteAdapter;
    public final DeleteEventsStatement calculationUpdateAdapter;

    /**
     * The same database backs all five adapters. The int passed with each one is the only thing
     * that sets adapters of the same class apart.
     */
    public CalculationsDao2(CalculationsDatabase cd) {
        this.database = cd;
        this.calculationInsertAdapter = new CalculationInsertAdapter(cd, 0);
        this.eventInsertAdapter = new CalculationInsertAdapter(cd, 1);
        this.calculationDeleteAdapter = new DeleteEventsStatement(cd, 0);
        this.eventDeleteAdapter = new DeleteEventsStatement(cd, 1);
        this.calculationUpdateAdapter = new DeleteEventsStatement(cd, 2);
    }

    /**
     * Fills each ArrayList value of the map with the Event rows whose calcId equals that entry's
     * key. The map's keys are calculation ids. Its values must be mutable lists that the caller
     * already owns, because rows are appended and nothing is cleared first. An empty map returns
     * without touching the database.
     */
    public final void loadEventsByCalcIds(final LongSparseArray map) {
        if (map.size() == 0) {
            return;
        }
        // Above 999 keys, the method splits the work so no single IN list binds more than 999
        // arguments. For example, 2500 keys become recursive calls of 999, 999 and then 502 keys.
        // Each batch takes the map's list instances unchanged, so the rows still land in the
        // caller's lists.
        if (map.size() > 999) {
            // load the keys in batches of at most 999
            LongSparseArray batch = new LongSparseArray(999);
            int size = map.size();
            int count = 0;
            for (int i = 0; i < size; i++) {
                batch.put(map.keyAt(i), (ArrayList) map.valueAt(i));
                ++count;
                if (count == 999) {
                    loadEventsByCalcIds(batch);
                    batch = new LongSparseArray(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadEventsByCalcIds(batch);
            }
            return;
        }
        // One "?" placeholder is appended for each key, so the argument count equals map.size().
        StringBuilder st = StringUtil.newBuilder("SELECT `calcId`,`timeStamp`,`value` FROM `events` WHERE `calcId` IN (");
        int size = map.size();
        SqlPlaceholders.append(size, st);
        st.append(")");
        String sql = st.toString();
        final SqlStatement statement = SqlStatement.acquire(size, sql);
        // SQL arguments are numbered from 1, so the key at position i binds to index i + 1.
        int argIndex = 1;
        for (int i = 0; i < map.size(); ++i) {
            statement.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }
        Cursor cursor = ComposeFunctionCall.query(this.database, statement, false);
        try {
            final int calcIdIndex = IntValueConverter.getColumnIndex(cursor, "calcId");
            // If the cursor has no calcId column, there is no way to route rows to lists, so the
            // method returns with the lists untouched. The finally block still closes the cursor.
            if (calcIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose calcId has no entry in the map are skipped.
                final ArrayList list = (ArrayList) map.get(cursor.getLong(calcIdIndex), null);
                if (list != null) {
                    // Columns are read by position: 0 is calcId, 1 is timeStamp and 2 is value.
                    // This only works while the SELECT lists them in exactly that order.
                    Event event2 = new Event(cursor.getLong(0), cursor.getLong(1), cursor.getFloat(2));
                    list.add(event2);
                }
            }
        } finally {
            // The cursor is closed on every exit path, including the early return above and any
            // exception thrown while reading.
            cursor.close();
        }
    }

    @Override
    public final Flow2 observeCalculationsByUser(final String userId) {
        String sql = "SELECT * FROM calculations WHERE userId = ?";
        SqlStatement statement = SqlStatement.acquire(1, sql);
        // A null userId is bound as SQL NULL. Because "userId = NULL" is never true in SQL, that
        // query matches no rows.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        String[] tableNames = {"events", "calculations"};
        CalculationQuery query = new CalculationQuery(this, statement, 1);
        return CommonHelpers.createFlow(this.database, true, tableNames, query);
    }

    @Override
    public final Object getTotalGainLoss(final String userId, final ContinuationState15 continuation) {
        SqlStatement statement = SqlStatement.acquire(2, "SELECT * FROM calculations WHERE name = ? AND userId = ?");
        String name = "total_gain_loss";
        statement.bindString(1, name);
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        CalculationQuery query = new CalculationQuery(this, statement, 7);
        return CommonHelpers.execute(this.database, false, cancellationSignal, query, continuation);
    }

    @Override
    public final Object getCalculationByKey(final String key, final String userId, final Continuation2 continuation) {
        String statementSql = "SELECT * FROM calculations WHERE `key` = ? AND userId = ?";
        SqlStatement statement = SqlStatement.acquire(2, statementSql);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        CalculationQuery query = new CalculationQuery(this, statement, 5);
        return CommonHelpers.execute(this.database, true, cancellationSignal, query, continuation);
    }
}
