/*
 * Supplies the events insert and binds one CalculationEvent to positions 1 to 3, in the order
 * calcId, timeStamp, value.
 */
package app.db.query;

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase;

public final class EventInsertion extends w4.m_2 {
    public EventInsertion(CalculationsDatabase calculationsDatabase) {
        super(calculationsDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE makes a new row that conflicts with an existing one replace it instead of
        // failing the whole insert.
        return "INSERT OR REPLACE INTO `events` (`calcId`,`timeStamp`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final void d(b5.e statement, Object entity) {
        CalculationEvent calculationEvent = (CalculationEvent) entity;
        statement.B0(1, calculationEvent.calculationId);
        statement.B0(2, calculationEvent.timestamp);
        statement.v(3, calculationEvent.value);
    }
}
