/*
 * Reads weight rows into WeightRecord objects for FitDaoImpl.readWeights, whose SQL keeps only
 * rows with exportedPending 0. The cursor is closed and then the statement is released in the same
 * finally block, so both happen on each call() even if a read throws.
 */
package app.fit.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w4.a0_2;

public final class UnexportedWeightQuery implements Callable {
    public final a0_2 statement;
    public final FitDaoImpl dao;

    public UnexportedWeightQuery(FitDaoImpl dao, a0_2 statement)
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

            ArrayList _result = new ArrayList (_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final float _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                // A stored 0 gives false and any other integer gives true. Under readWeights'
                // filter, every record here comes out false.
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
