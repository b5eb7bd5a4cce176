/*
 * Holds a height as three ints, feet, inches and centimeters, with value-based equality, hashing
 * and toString. The constructor takes them in that order.
 */
package app.measurement2;

import app.database.StringUtil;

public final class HeightValue {
    public final int centimeters;
    public final int feet;
    public final int inches;

    public HeightValue(int n, int n2, int n3) {
        this.feet = n;
        this.inches = n2;
        this.centimeters = n3;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        boolean bl2 = object instanceof HeightValue;
        if (!bl2) {
            return false;
        }
        HeightValue heightValue = (HeightValue)object;
        int n = this.feet;
        int n2 = heightValue.feet;
        boolean bl3 = n == n2;
        if (!bl3) {
            return false;
        }
        n = this.inches;
        n2 = heightValue.inches;
        bl3 = n == n2;
        if (!bl3) {
            return false;
        }
        n = this.centimeters;
        int n3 = heightValue.centimeters;
        return n == n3;
    }

    @Override
    public final int hashCode() {
        int n = this.feet;
        int n2 = n * 31;
        int n3 = this.inches;
        n2 = (n2 + n3) * 31;
        n = this.centimeters;
        return n2 + n;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeightValue(ft=");
        int n = this.feet;
        sb.append(n);
        sb.append(", inches=");
        n = this.inches;
        sb.append(n);
        sb.append(", cm=");
        n = this.centimeters;
        return StringUtil.appendAndBuild(sb, n, ")");
    }
}
