/*
 * Supplies the SQL and the parameter binding for two inserts chosen by kind: 0 writes a
 * Calculation into calculations, and any other value writes an Event into events, replacing a
 * conflicting row.
 */
package app.calculations.store;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

import f5.g_2;

public final class CalculationInsertAdapter extends a5.j_2 {

    /**
     * Fixed at construction; e() and n() both switch on it, so the objects passed to n() must
     * match it or the cast there fails.
     */
    public final int kind;

    public CalculationInsertAdapter(final CalculationsDatabase database, int kindParam) {
        super(database, 1);
        kind = kindParam;
    }

    @Override
    public final String e() {
        String query;

        switch (kind) {
            case 0: {
                // nullif turns a rowId of 0, the default for a Calculation never given an id, into
                // NULL for the id column.
                query = ("INSERT OR ABORT INTO `calculations` (`name`,`userId`,`units`,`key`,`id`) VALUES (?,?,?,?,nullif(?, 0))");
                break;
            }
            default: {
                query = ("INSERT OR REPLACE INTO `events` (`calcId`,`timeStamp`,`value`) VALUES (?,?,?)");
                break;
            }
        }

        return query;
    }

    @Override
    public final void n(g_2 bindStatement, Object input) {

        switch (kind) {
            case 0: {
                // Bind positions follow the column list in the SQL: name 1, userId 2, units 3, key
                // 4, rowId 5; null fields go through m0 instead of o.
                Calculation calculation = (Calculation) input;
                if (calculation.name == null) {
                    bindStatement.m0(1);
                } else {
                    bindStatement.o(1, calculation.name);
                }

                if (calculation.userId == null) {
                    bindStatement.m0(2);
                } else {
                    bindStatement.o(2, calculation.userId);
                }

                if (calculation.units == null) {
                    bindStatement.m0(3);
                } else {
                    bindStatement.o(3, calculation.units);
                }

                if (calculation.key == null) {
                    bindStatement.m0(4);
                } else {
                    bindStatement.o(4, calculation.key);
                }

                bindStatement.P(5, calculation.rowId);
                break;
            }
            default: {
                // Event binds calcId at 1 and timeStamp at 2 through P, and value at 3 through y,
                // matching the events column order.
                Event event = (Event) input;
                bindStatement.P(1, event.calcId);
                bindStatement.P(2, event.timeStamp);
                bindStatement.y(3, event.value);
                break;
            }
        }

    }

}
