/*
 * Inserts one calculation through the DAO's shared insertion helper, bracketed by db.c() and
 * db.j(). db.n() runs only when the insert returns, so an aborted insert skips it and its
 * exception propagates.
 */
package app.db.query;

import java.util.concurrent.Callable;

public final class InsertCalculationCallable implements Callable {
    public final Calculation calculation;
    public final CalculationsDaoImpl dao;

    public InsertCalculationCallable(CalculationsDaoImpl calculationsDaoImpl, Calculation calculation) {
        this.dao = calculationsDaoImpl;
        this.calculation = calculation;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.db.c();
        try {
            this.dao.calculationInsertion.e(this.calculation);
            this.dao.db.n();
            return yh.p.a;
        } finally {
            this.dao.db.j();
        }
    }
}
