/*
 * Height given as one value string plus its units string, a BmiInput variant with value equality
 * and a copy that replaces only the value.
 */
package app.metrics.model;

import intrinsics.KotlinIntrinsics;

import app.actions.Box;

public final class SingleValueHeight extends BmiInput {
    public final String value;
    public final String units;

    public SingleValueHeight(String value, String units) {
        // hashCode calls hashCode on both fields, so both are expected to be non-null even though
        // they are not checked here.
        this.value = value;
        this.units = units;
    }

    // Copies the height with a new value, keeping its units
    public static SingleValueHeight copy(SingleValueHeight self, String str) {
        String units = self.units;
        // The new value and the kept units are both checked for null before the new instance is
        // built.
        KotlinIntrinsics.checkNotNullParameter(str, "value");
        KotlinIntrinsics.checkNotNullParameter(units, "units");
        return new SingleValueHeight(str, units);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SingleValueHeight)) {
            return false;
        }
        SingleValueHeight singleValueHeight = (SingleValueHeight) that;
        if (!KotlinIntrinsics.areEqual(this.value, singleValueHeight.value)) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.units, singleValueHeight.units)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Builds text of the form SingleValueHeight(value=..., units=...), passing the units and
        // the closing parenthesis to Box.appendToString.
        return Box.appendToString(new StringBuilder("SingleValueHeight(value=").append(this.value).append(", units="), this.units, ")");
    }

    @Override
    public final int hashCode() {
        int i = this.value.hashCode();
        return (i * 31) + this.units.hashCode();
    }
}
