/*
 * Implements HealthRepository over the nutrients_consumed, calories_expended and weight tables,
 * all on one shared database object. Three methods pass a query callable, which keeps its
 * statement until collected, and its table name to database.e.b. Four read methods pass a one-off
 * query and a new CancellationSignal to b1.d_2.w along with the caller's continuation. Three write
 * methods pass an insert task to b1.d_2.v. Every helper class reads database and the adapter
 * fields straight off this object, so the constructor must set them before any query or task runs.
 * clearCache empties the weight table on the calling thread.
 */
package app.fit.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.callbacks.WriteWeightContinuation;

import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import w4.a0_2;
import w4.b0_2;
import w4.v_2;

public final class FitDaoImpl implements HealthRepository {
    /**
     * Declared as v_2 but always holds the GoogleFitDatabase given to the constructor, the one
     * instance that every adapter, task and query here shares.
     */
    public final v_2 database;
    public final WeightInsertAdapter weightInsert;
    public final CaloriesInsertAdapter caloriesInsert;
    public final NutrientsInsertAdapter nutrientsInsert;
    public final WeightDeleter weightDelete;

    /**
     * Each insert adapter and the deleter is built on the same database that is passed in, so
     * every write goes through one database object.
     */
    public FitDaoImpl(GoogleFitDatabase database)
    {
        this.database = database;
        this.weightInsert = new WeightInsertAdapter(database);
        this.caloriesInsert = new CaloriesInsertAdapter(database);
        this.nutrientsInsert = new NutrientsInsertAdapter(database);
        this.weightDelete = new WeightDeleter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public b0_2 getPermissionRequest()
    {
        // The name says permission request, but the code only selects all of nutrients_consumed
        // and returns whatever database.e.b builds from NutrientsQuery and that table name.
        final a0_2 statement = a0_2.h(
                0, "SELECT * FROM nutrients_consumed");
        // The statement is not released here. NutrientsQuery releases it only when it is
        // finalized.
        return database.e.b(new String[]{"nutrients_consumed"}, false,
                new NutrientsQuery(this, statement));
    }

    @Override
    public b0_2 getHealthConnectClient()
    {
        // Selects all of calories_expended with no ORDER BY, so the row order is whatever SQLite
        // returns.
        final a0_2 statement = a0_2.h(0, "SELECT * FROM calories_expended");
        return database.e.b(new String[]{"calories_expended"}, false,
                new CaloriesQuery(this, statement));
    }

    @Override
    public b0_2 getChangesToken()
    {
        // Unlike readWeights, this lists every weight row, pending or not, oldest timeStamp first.
        final a0_2 statement = a0_2.h(0, "SELECT * FROM weight ORDER BY timeStamp ASC");
        return database.e.b(new String[]{"weight"}, false,
                new WeightListQuery(this, statement));
    }

    @Override
    public Object readNutrients(ci.d_2<? super List<NutrientsConsumed>> continuation)
    {
        // Runs the same query as getPermissionRequest, but once, through b1.d_2.w with the
        // caller's continuation. The anonymous callable releases the statement after reading.
        final a0_2 statement = a0_2.h(0, "SELECT * FROM nutrients_consumed");
        // A fresh signal is created on each call and is not kept on this object, so only b1.d_2.w
        // holds it.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.d_2.w(database, false, _cancellationSignal,
                new Callable<List<NutrientsConsumed>>() {
                    @Override
                    public List<NutrientsConsumed> call() throws Exception
                    {
                        Cursor _cursor = y4.c_2.b(database, statement, false);
                        try {
                            int _cursorIndexOfTimeStamp = y4.b_2.b(_cursor, "timeStamp");
                            int _cursorIndexOfCalories = y4.b_2.b(_cursor, "calories");
                            int _cursorIndexOfCarbs = y4.b_2.b(_cursor, "carbs");
                            int _cursorIndexOfProtein = y4.b_2.b(_cursor, "protein");
                            int _cursorIndexOfFat = y4.b_2.b(_cursor, "fat");
                            final List<NutrientsConsumed> _result = new ArrayList<NutrientsConsumed>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                                final float _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
                                final float _tmpCarbs = _cursor.getFloat(_cursorIndexOfCarbs);
                                final float _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
                                final float _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
                                // The NutrientsConsumed constructor takes timeStamp last, after
                                // the four amounts, not in column order.
                                _result.add(new NutrientsConsumed(_tmpCalories, _tmpCarbs, _tmpProtein, _tmpFat, _tmpTimeStamp));
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The release sits in finally, after the cursor is closed, so it
                            // happens whether the read succeeds or throws.
                            statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object readCalories(ci.d_2<? super List<CaloriesExpended>> continuation)
    {
        // Reads calories_expended once. It mirrors readNutrients but maps only the timeStamp and
        // value columns.
        final a0_2 statement = a0_2.h(0, "SELECT * FROM calories_expended");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.d_2.w(database, false, _cancellationSignal,
                new Callable<List<CaloriesExpended>>() {
                    @Override
                    public List<CaloriesExpended> call() throws Exception
                    {
                        Cursor _cursor = y4.c_2.b(database, statement, false);
                        try {
                            int _cursorIndexOfTimeStamp = y4.b_2.b(_cursor, "timeStamp");
                            int _cursorIndexOfValue = y4.b_2.b(_cursor, "value");
                            final List<CaloriesExpended> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                                final float _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                                _result.add(new CaloriesExpended(_tmpTimeStamp, _tmpValue));
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object readWeights(WriteWeightContinuation continuation)
    {
        // Returns only rows with exportedPending 0, oldest first. A row written with
        // exportedPending true is left out here.
        final a0_2 statement = a0_2.h(0,"SELECT * FROM weight WHERE exportedPending = 0" +
                " ORDER BY timeStamp ASC");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.d_2.w(database, false, _cancellationSignal,
                new UnexportedWeightQuery(this, statement), continuation);
    }

    @Override
    public Object readChanges(ExportedWeightContinuation continuation)
    {
        // The complement of readWeights: only rows with exportedPending 1, and with no ORDER BY,
        // so the order is not fixed. WeightInsertAdapter writes only 0 or 1, so between them the
        // two queries cover every row it writes.
        final a0_2 statement = a0_2.h(0, "SELECT * FROM weight WHERE exportedPending = 1");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.d_2.w(database, false, _cancellationSignal,
                new ExportedWeightQuery(this, statement), continuation);
    }

    @Override
    public Object insertRecords(
            ArrayList caloriesBurned,
            NutrientsInsertContinuation continuation)
    {
        // The list, named caloriesBurned here, goes to InsertNutrientsTask, which writes it
        // through nutrientsInsert into nutrients_consumed.
        return b1.d_2.v(database, new InsertNutrientsTask(this, caloriesBurned),
                continuation);
    }

    /**
     * Inserts into calories_expended through InsertCaloriesTask. Rows whose
     * key conflicts are replaced.
     */
    @Override
    public Object insertCaloriesRecords(
            ArrayList caloriesBurned,
            CaloriesInsertContinuation continuation)
    {
        return b1.d_2.v(database, new InsertCaloriesTask(this, caloriesBurned),
                continuation);
    }

    @Override
    public Object upsertRecords(
            List weightValues,
            ei.c_2 continuation)
    {
        // Weight writes also use INSERT OR REPLACE, so a row that conflicts on a key is replaced,
        // including its exportedPending flag.
        return b1.d_2.v(database, new InsertWeightsTask(this, weightValues),
                continuation);
    }

    @Override
    public void clearCache()
    {
        // database.b() runs before the statement is taken from weightDelete. Then c() comes before
        // the delete, n() comes after it only on success, and j() runs in finally, the same order
        // the insert tasks use.
        database.b();
        b5.e _stmt = weightDelete.a();
        database.c();
        try {
            // If the delete throws, n() is skipped, but j() still runs and the statement is still
            // passed back to weightDelete.
            _stmt.s();
            database.n();
        } finally {
            database.j();
            // The statement is passed back after j() inside finally, so what a() handed out is
            // returned even on failure.
            weightDelete.c(_stmt);
        }
    }
}
