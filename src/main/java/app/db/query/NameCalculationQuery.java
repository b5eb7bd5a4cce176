/*
 * Reads the first row of the total-gain-loss query into a bare Calculation, with no events
 * attached and no db.c()/db.j() bracket. The statement is released in the finally block after the
 * first run, so an instance serves a single call.
 */
package app.db.query;

import android.database.Cursor;

import java.util.concurrent.Callable;

import w4.a0_2;

public final class NameCalculationQuery implements Callable {
    public final a0_2 query;
    public final CalculationsDaoImpl dao;

    public NameCalculationQuery(CalculationsDaoImpl calculationsDaoImpl, a0_2 query) {
        this.dao = calculationsDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = y4.c_2.b(this.dao.db, this.query, false);
        Calculation calculation = null;
        try {
            int nameIndex = y4.b_2.b(cursor, "name");
            int userIdIndex = y4.b_2.b(cursor, "userId");
            int unitsIndex = y4.b_2.b(cursor, "units");
            int keyIndex = y4.b_2.b(cursor, "key");
            int idIndex = y4.b_2.b(cursor, "id");
            // An empty cursor leaves calculation null, and null is returned. Rows after the first
            // are ignored.
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String units = cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                calculation = new Calculation(name, userId, units, key);
                calculation.id = cursor.getLong(idIndex);
            }
        } finally {
            cursor.close();
            this.query.release();
        }
        return calculation;
    }
}
