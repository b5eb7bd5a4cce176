/*
 * Defers a delete-and-insert of one calculation's events. The DAO stores the id and list here, and
 * invoke later passes them with the continuation to
 * CalculationsDao.DefaultImpls.deleteAndInsertCalculationEvents.
 */
package app.db.query;

import java.util.ArrayList;
import java.util.List;

public final class EventsLoader implements ki.l_2 {
    public final CalculationsDaoImpl dao;
    public final long calcId;
    public final List events;

    @Override
    public final Object invoke(Object continuation) {
        return CalculationsDao.DefaultImpls.deleteAndInsertCalculationEvents(dao, calcId, events, (ci.d_2) continuation);
    }

    public EventsLoader(CalculationsDaoImpl calculationsDaoImpl, long calcId, ArrayList events) {
        this.dao = calculationsDaoImpl;
        this.calcId = calcId;
        this.events = events;
    }
}
