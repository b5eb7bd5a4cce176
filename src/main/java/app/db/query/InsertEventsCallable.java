/*
 * Inserts a whole list of events through the DAO's eventInsertion helper in one db.c()/db.j()
 * bracket. db.n() is reached only if every insert in the list returned.
 */
package app.db.query;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEventsCallable implements Callable {
    public final List events;
    public final CalculationsDaoImpl dao;

    public InsertEventsCallable(CalculationsDaoImpl calculationsDaoImpl, List list) {
        this.dao = calculationsDaoImpl;
        this.events = list;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.db.c();
        try {
            this.dao.eventInsertion.f(this.events);
            this.dao.db.n();
            return yh.p.a;
        } finally {
            this.dao.db.j();
        }
    }
}
