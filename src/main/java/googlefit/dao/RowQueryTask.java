/*
 * Runs one prepared query against a GoogleFitDao's database and turns the cursor rows into a list
 * of Weight, NutrientsConsumed or CaloriesExpended records, chosen by kind. call() always
 * delegates to queryRows(), which opens the cursor, finds the column indexes, reads every row and
 * closes the cursor in a finally block. Each kind has a single place that releases the statement:
 * queryRows() for some kinds, and finalize() for kinds 0, 3 and 5.
 */
package googlefit.dao;

import app.measurement.i0;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads rows for one query. Kinds 0-2 read weights, 3-4 nutrients, 5 and above calories;
 * kinds 1, 2, 4 and above release the statement right after reading.
 */
public final class RowQueryTask implements Callable {
    /**
     * Selects both the row type and where the statement is released; negative values and values
     * above 5 take the default branches, which read calories expended and release right away.
     */
    public final int kind;
    public final GoogleFitDao database;
    /**
     * Owned by this task, which releases it either at the end of queryRows() or in finalize(),
     * depending on kind.
     */
    public final i0 statement;

    public RowQueryTask(final GoogleFitDao googleFitDao, final i0 statement, final int kind) {
        this.kind = kind;
        this.database = googleFitDao;
        this.statement = statement;
    }

    /**
     * Returns a new list even when the query yields no rows; the list is presized to the cursor's
     * row count, so adding never grows it.
     */
    public final ArrayList queryRows() {
        final int kind = this.kind;
        final i0 statement = this.statement;
        final GoogleFitDao database = this.database;
        switch (kind) {
            case 0: {
                // Every branch closes the cursor in its finally block, so a failure while reading
                // still closes it before the exception leaves.
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    // Each index is computed once from its column name before the loop and reused
                    // for every row.
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int valueIndex = dc.a_2.J(cursor, "value");
                    final int exportedPendingIndex = dc.a_2.J(cursor, "exportedPending");
                    final ArrayList<Weight> list = new ArrayList<Weight>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long timeStamp = cursor.getLong(timeStampIndex);
                        final float value = cursor.getFloat(valueIndex);
                        // Any nonzero stored value counts as pending; RecordInsertAdapter stores 1
                        // or 0.
                        final boolean exportedPending = cursor.getInt(exportedPendingIndex) != 0;
                        list.add(new Weight(timeStamp, value, exportedPending));
                    }
                    return list;
                } finally {
                    // Kind 0 leaves the statement open here, and finalize() releases it.
                    cursor.close();
                }
            }
            case 1: {
                // Kind 1 reads exactly as kind 0 and differs only in releasing the statement
                // below.
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int valueIndex = dc.a_2.J(cursor, "value");
                    final int exportedPendingIndex = dc.a_2.J(cursor, "exportedPending");
                    final ArrayList<Weight> list = new ArrayList<Weight>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long timeStamp = cursor.getLong(timeStampIndex);
                        final float value = cursor.getFloat(valueIndex);
                        final boolean exportedPending = cursor.getInt(exportedPendingIndex) != 0;
                        list.add(new Weight(timeStamp, value, exportedPending));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed and still reached when reading throws,
                    // so finalize() does not release it again for this kind.
                    statement.release();
                }
            }
            case 2: {
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int valueIndex = dc.a_2.J(cursor, "value");
                    final int exportedPendingIndex = dc.a_2.J(cursor, "exportedPending");
                    final ArrayList<Weight> list = new ArrayList<Weight>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long timeStamp = cursor.getLong(timeStampIndex);
                        final float value = cursor.getFloat(valueIndex);
                        final boolean exportedPending = cursor.getInt(exportedPendingIndex) != 0;
                        list.add(new Weight(timeStamp, value, exportedPending));
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 3: {
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int caloriesIndex = dc.a_2.J(cursor, "calories");
                    final int carbsIndex = dc.a_2.J(cursor, "carbs");
                    final int proteinIndex = dc.a_2.J(cursor, "protein");
                    final int fatIndex = dc.a_2.J(cursor, "fat");
                    final ArrayList<NutrientsConsumed> list = new ArrayList<NutrientsConsumed>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // NutrientsConsumed takes the timestamp last, so getLong(timeStampIndex)
                        // is the final argument even though timestamp is the first column looked
                        // up.
                        list.add(new NutrientsConsumed(cursor.getFloat(caloriesIndex), cursor.getFloat(carbsIndex), cursor.getFloat(proteinIndex), cursor.getFloat(fatIndex), cursor.getLong(timeStampIndex)));
                    }
                    return list;
                } finally {
                    // Kind 3 also leaves the statement for finalize() to release.
                    cursor.close();
                }
            }
            case 4: {
                // Kind 4 reads the same columns as kind 3 but releases the statement in its
                // finally block.
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int caloriesIndex = dc.a_2.J(cursor, "calories");
                    final int carbsIndex = dc.a_2.J(cursor, "carbs");
                    final int proteinIndex = dc.a_2.J(cursor, "protein");
                    final int fatIndex = dc.a_2.J(cursor, "fat");
                    final ArrayList<NutrientsConsumed> list = new ArrayList<NutrientsConsumed>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new NutrientsConsumed(cursor.getFloat(caloriesIndex), cursor.getFloat(carbsIndex), cursor.getFloat(proteinIndex), cursor.getFloat(fatIndex), cursor.getLong(timeStampIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 5: {
                // Calories rows carry only a timestamp and a value, so just two indexes are
                // needed.
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int valueIndex = dc.a_2.J(cursor, "value");
                    final ArrayList<CaloriesExpended> list = new ArrayList<CaloriesExpended>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long timeStamp = cursor.getLong(timeStampIndex);
                        final float value = cursor.getFloat(valueIndex);
                        list.add(new CaloriesExpended(timeStamp, value));
                    }
                    return list;
                } finally {
                    // Kind 5 likewise leaves the release to finalize().
                    cursor.close();
                }
            }
            // Reached for kind 6 or above and for negative kinds.
            default: {
                final Cursor cursor = bc.a_2.q0(database.database, statement, false);
                try {
                    final int timeStampIndex = dc.a_2.J(cursor, "timeStamp");
                    final int valueIndex = dc.a_2.J(cursor, "value");
                    final ArrayList<CaloriesExpended> list = new ArrayList<CaloriesExpended>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long timeStamp = cursor.getLong(timeStampIndex);
                        final float value = cursor.getFloat(valueIndex);
                        list.add(new CaloriesExpended(timeStamp, value));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // As in kinds 1, 2 and 4, the release follows the close inside finally.
                    statement.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // All seven branches call queryRows(); the kind-specific work happens inside it.
        switch (this.kind) {
            default: {
                return this.queryRows();
            }
            case 5: {
                return this.queryRows();
            }
            case 4: {
                return this.queryRows();
            }
            case 3: {
                return this.queryRows();
            }
            case 2: {
                return this.queryRows();
            }
            case 1: {
                return this.queryRows();
            }
            case 0: {
                return this.queryRows();
            }
        }
    }

    // Kinds that keep the statement open after reading release it here.
    @Override
    public final void finalize() throws Throwable {
        // Kinds 0, 3 and 5 release the statement and return without calling super.finalize();
        // every other kind only calls super.finalize(), since queryRows() releases the statement
        // for those kinds.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 0: {
                this.statement.release();
                return;
            }
            case 3: {
                this.statement.release();
                return;
            }
            case 5: {
                this.statement.release();
                return;
            }
        }
    }
}
