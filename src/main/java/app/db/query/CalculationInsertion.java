/*
 * Supplies the insert statement for the calculations table and binds one Calculation into it. The
 * five positions follow the SQL column list, and the fifth fills the id column.
 */
package app.db.query;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

public final class CalculationInsertion extends w4.m_2 {
    public CalculationInsertion(CalculationsDatabase calculationsDatabase) {
        super(calculationsDatabase);
    }

    @Override
    public final String b() {
        // INSERT OR ABORT makes a row that conflicts with an existing one fail the statement
        // instead of replacing it. nullif(?, 0) turns a bound 0 into NULL, so SQLite assigns a new
        // rowid for that row.
        return "INSERT OR ABORT INTO `calculations` (`name`,`userId`,`units`,`key`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    /**
     * Bind positions follow the column list; the units column takes units.
     */
    @Override
    public final void d(b5.e statement, Object entity) {
        Calculation calculation = (Calculation) entity;
        // Each nullable getter is tested first, so a null value never reaches the value-binding
        // call and takes the separate branch instead.
        if (calculation.getName() == null) {
            statement.P0(1);
        } else {
            statement.s0(1, calculation.getName());
        }
        if (calculation.getUserId() == null) {
            statement.P0(2);
        } else {
            statement.s0(2, calculation.getUserId());
        }
        if (calculation.getUnits() == null) {
            statement.P0(3);
        } else {
            statement.s0(3, calculation.getUnits());
        }
        if (calculation.getKey() == null) {
            statement.P0(4);
        } else {
            statement.s0(4, calculation.getKey());
        }
        statement.B0(5, calculation.getLastUpdated());
    }
}
