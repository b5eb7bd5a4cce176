/*
 * Reads every row the given statement selects from nutrients_consumed into NutrientsConsumed
 * objects. Like CaloriesQuery and WeightListQuery, call() closes only the cursor and keeps the
 * statement, which finalize() releases. FitDaoImpl.getPermissionRequest passes this callable to
 * database.e.b.
 */
package app.fit.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class NutrientsQuery implements Callable {
    public final a0_2 statement;
    public final FitDaoImpl dao;

    public NutrientsQuery(FitDaoImpl dao, a0_2 statement)
    {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception
    {
        Cursor _cursor = y4.c_2.b(dao.database, statement, false);
        Object result;
        try {
            // The indexes are fetched by column name once, before the loop, and reused for every
            // row.
            int _cursorIndexOfTimeStamp = y4.b_2.b(_cursor, "timeStamp");
            int _cursorIndexOfCalories = y4.b_2.b(_cursor, "calories");
            int _cursorIndexOfCarbs = y4.b_2.b(_cursor, "carbs");
            int _cursorIndexOfProtein = y4.b_2.b(_cursor, "protein");
            int _cursorIndexOfFat = y4.b_2.b(_cursor, "fat");

            // The initial capacity is the row count, so zero rows give an empty list.
            ArrayList<NutrientsConsumed> _result = new ArrayList (_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final float _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
                final float _tmpCarbs = _cursor.getFloat(_cursorIndexOfCarbs);
                final float _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
                final float _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
                // The arguments go calories, carbs, protein, fat, then timeStamp: the timestamp,
                // read first from the cursor, is passed last.
                _result.add(new NutrientsConsumed(_tmpCalories, _tmpCarbs, _tmpProtein, _tmpFat, _tmpTimeStamp));
            }
            result = _result;
        } finally {
            _cursor.close();
        }
        return result;
    }

    // Releases the statement when this callable is collected.
    @Override
    public final void finalize() {
        statement.release();
    }
}
