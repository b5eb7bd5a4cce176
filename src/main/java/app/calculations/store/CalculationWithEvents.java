/*
 * Pairs a Calculation with its event list as a value object; equality and hashing combine the
 * calculation's own equality, which ignores rowId, with element-wise list equality.
 */
package app.calculations.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalculationWithEvents {
    public final List<Event> events;
    public final Calculation calculation;

    public CalculationWithEvents(final Calculation calculation, final ArrayList<Event> events) {
        this.calculation = calculation;
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof CalculationWithEvents) == false) {
            return false;
        }
        CalculationWithEvents otherCalc = (CalculationWithEvents) other;
        // Two wrappers whose calculations differ only in rowId still compare equal when their
        // event lists match.
        if (!Intrinsics.areEqual(calculation, otherCalc.calculation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, otherCalc.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs calculation and events to be non-null, while equals accepts nulls through
        // Intrinsics.areEqual.
        int result = calculation.hashCode();
        result = 31 * result + this.events.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CalculationWithEvents(calculation=");
        sb.append(calculation);
        sb.append(", events=");
        sb.append(events);
        sb.append(")");
        return sb.toString();
    }

}
