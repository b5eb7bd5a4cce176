/*
 * Runs one of two actions chosen by kind, using timestamp as its value. Kind 0 binds it at
 * position 1 of the compiled calculationDeleteAdapter statement, runs q() between database.c() and
 * j(), and returns Unit; any other kind sends a Bundle with fatal set to 1 and that timestamp
 * through the holder's k field and returns null.
 */
package app.calculations.store;

import app.measurement.c0_2;

import android.os.Bundle;

import f5.g_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import l.d_2;

public final class EventLogTask implements Callable {

    public final int kind;
    public final Object target;
    public final long timestamp;

    public EventLogTask(final Object target, final long timestamp, int kindParam) {
        this.kind = kindParam;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public Object call() {
        switch(this.kind) {
            case 0: {
                CalculationsDao calculationsDao = (CalculationsDao)this.target;
                d_2 statement = calculationsDao.calculationDeleteAdapter;
                g_2 compiled = statement.c();
                compiled.P(1, this.timestamp);
                c0_2 database = calculationsDao.database;
                database.c();

                try {
                    compiled.q();
                    calculationsDao = (CalculationsDao)this.target;
                    // n() only after q() returns; on an exception the finally still calls j() and
                    // hands compiled back to the statement.
                    calculationsDao.database.n();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                    statement.j(compiled);
                }
            }
            default: {
                sc.k_2 holder = (sc.k_2)this.target;
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                holder.k.j(bundle);
                return null;
            }
        }
    }
}
