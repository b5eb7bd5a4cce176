/*
 * Deletes every event row of one calculation. It takes a statement from the DAO's eventDeletion
 * helper, binds the id, runs it between db.c() and db.j(), and passes the statement back to
 * eventDeletion.c in the finally block even when execution throws.
 */
package app.db.query;

import java.util.concurrent.Callable;

public final class DeleteEventsCallable implements Callable {
    public final long calcId;
    public final CalculationsDaoImpl dao;

    public DeleteEventsCallable(CalculationsDaoImpl calculationsDaoImpl, long calcId) {
        this.dao = calculationsDaoImpl;
        this.calcId = calcId;
    }

    @Override
    public final Object call() throws Exception {
        b5.e statement = this.dao.eventDeletion.a();
        statement.B0(1, this.calcId);
        this.dao.db.c();
        try {
            statement.s();
            this.dao.db.n();
            return yh.p.a;
        } finally {
            this.dao.db.j();
            this.dao.eventDeletion.c(statement);
        }
    }
}
