/*
 * Supplies one of three delete statements by kind: 0 removes the events of the calculation bound
 * at the single parameter, 1 empties calculations, and any other value empties events.
 */
package app.calculations.store;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

import l.d_2;

public final class DeleteEventsStatement extends d_2 {
    public final int kind;

    public DeleteEventsStatement(final CalculationsDatabase database, int kindParam) {
        super(database);
        this.kind = kindParam;
    }

    @Override
    public final String e() {
        String query;
        switch (kind) {
            case 0:
                query = ("DELETE FROM events WHERE calcId = ?");
                break;
            case 1:
                query = ("DELETE FROM calculations");
                break;
            default:
                query = ("DELETE FROM events");
                break;
        }

        return query;
    }
}
