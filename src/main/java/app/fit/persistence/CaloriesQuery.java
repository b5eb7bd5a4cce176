/*
 * Reads every row the given statement selects and turns each into a CaloriesExpended, in the order
 * the cursor returns them. call() closes the cursor on every run but leaves the statement open.
 * Only finalize() releases the statement, so call() can run against it again.
 */
package app.fit.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class CaloriesQuery implements Callable {
    public final a0_2 statement;
    public final FitDaoImpl dao;

    public CaloriesQuery(FitDaoImpl dao, a0_2 statement)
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
            int _cursorIndexOfTimeStamp = y4.b_2.b(_cursor, "timeStamp");
            int _cursorIndexOfValue = y4.b_2.b(_cursor, "value");

            // The list is sized to the row count, so an empty table gives an empty list, never
            // null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final float _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                _result.add(new CaloriesExpended(_tmpTimeStamp, _tmpValue));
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
