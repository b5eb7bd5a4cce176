/*
 * Immutable value string paired with its units string, with value equality and a copy that
 * replaces only the value.
 */
package app.metrics.model;

import intrinsics.KotlinIntrinsics;

import app.actions.Box;

public final class ValueWithUnits {
    public final String units;
    public final String value;

    public ValueWithUnits(String value, String units) {
        // Only units is checked here, but hashCode also calls hashCode on value, so value is
        // expected to be non-null.
        KotlinIntrinsics.checkNotNullParameter(units, "units");
        this.value = value;
        this.units = units;
    }

    // Copies with a new value, keeping the units
    public static ValueWithUnits copy(ValueWithUnits self, String str) {
        // The units are carried over unchanged; both the new value and the kept units are checked
        // for null before the copy is built.
        String units = self.units;
        KotlinIntrinsics.checkNotNullParameter(str, "value");
        KotlinIntrinsics.checkNotNullParameter(units, "units");
        return new ValueWithUnits(str, units);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ValueWithUnits)) {
            return false;
        }
        ValueWithUnits valueWithUnits = (ValueWithUnits) that;
        if (!KotlinIntrinsics.areEqual(this.value, valueWithUnits.value)) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.units, valueWithUnits.units)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return Box.appendToString(new StringBuilder("ValueWithUnits(value=").append(this.value).append(", units="), this.units, ")");
    }

    @Override
    public final int hashCode() {
        // Combines value and units with multiplier 31, which is consistent with equals.
        int i = this.value.hashCode();
        return (i * 31) + this.units.hashCode();
    }
}
