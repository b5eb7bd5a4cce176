/*
 * Maps weight rows from the given statement into WeightRecord objects and decodes exportedPending
 * from its stored integer. FitDaoImpl.readChanges uses it for rows with exportedPending 1. Unlike
 * CaloriesQuery, call() itself releases the statement in its finally block, right after closing
 * the cursor, so the release runs even when a read throws.
 */
package app.fit.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class ExportedWeightQuery implements Callable {
    public final a0_2 statement;
    public final FitDaoImpl dao;

    public ExportedWeightQuery(FitDaoImpl dao, a0_2 statement)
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
            int _cursorIndexOfExportedPending = y4.b_2.b(_cursor, "exportedPending");

            // An empty result gives an empty list rather than null.
            ArrayList _result = new ArrayList (_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final float _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                // Any nonzero integer counts as true: 1 gives true and 0 gives false.
                final boolean _tmpExportedPending = _cursor.getInt(_cursorIndexOfExportedPending) != 0;
                _result.add(new WeightRecord(_tmpTimeStamp, _tmpValue, _tmpExportedPending));
            }
            result = _result;
        } finally {
            _cursor.close();
            statement.release();
        }
        return result;
    }
}
