/*
 * Holds one stored calculation: four text fields plus a mutable rowId that readers fill in after
 * construction. Equality, hashing and the text form use only name, userId, units and key, so two
 * instances that differ only in rowId compare equal and hash alike.
 */
package app.calculations.store;

import kotlin.jvm.internal.Intrinsics;

public final class Calculation {
    /**
     * Not set by any constructor; it starts at 0 and CalculationQuery assigns it from the id
     * column after building the object.
     */
    public long rowId;
    public final String name;
    public final String units;
    public final String key;
    public final String userId;

    public Calculation(final String name, final String userId, final String units, final String key) {
        this.name = name;
        this.userId = userId;
        this.units = units;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Calculation) == false) {
            return false;
        }
        Calculation otherCalc = (Calculation) other;
        // Intrinsics.areEqual treats two nulls as equal, so a field left null on both sides does
        // not break equality.
        if (!Intrinsics.areEqual(name, otherCalc.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, otherCalc.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(units, otherCalc.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, otherCalc.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, each null counting as 0; with all four null the
        // result is 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (units != null ? units.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Calculation(name=");
        sb.append(name);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", units=");
        sb.append(units);
        sb.append(", key=");
        sb.append(key);
        sb.append(")");
        return sb.toString();
    }

    // Bits 4 and 8 of the mask replace units and key with an empty string.
    public Calculation(final String name, final String userId, final String units, final String key, int defaults) {
        this(name, userId, (defaults & 4) != 0 ? "" : units, (defaults & 8) != 0 ? "" : key);
    }
}
