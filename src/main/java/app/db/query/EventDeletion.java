/*
 * Holds the SQL that removes all events of one calculation. Its only placeholder is the calcId
 * that DeleteEventsCallable binds.
 */
package app.db.query;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

import w4.d0_2;

public final class EventDeletion extends d0_2 {
    public EventDeletion(CalculationsDatabase calculationsDatabase) {
        super(calculationsDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM events WHERE calcId = ?";
    }
}
