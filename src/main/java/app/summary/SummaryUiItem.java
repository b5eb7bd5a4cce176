/*
 * Immutable value made of a name, latestValue, change and a double, with equals, hashCode and
 * toString over all four fields. The two-string constructor sets change to an empty string and
 * numericalValue to 0.0. withName builds a copy under a new name.
 */
package app.summary;

import app.survey.ComposeUtilsKt;

public final class SummaryUiItem {

    public final String name;

    public final String latestValue;

    public final String change;

    public final double numericalValue;

    public SummaryUiItem(String str, String str2) {
        this(str, str2, "", 0.0d);
    }

    /**
     * Keeps latestValue, change and numericalValue. The strings pass through uc.a0_2.z before a
     * new item is built, and the original item is not changed.
     */
    public static SummaryUiItem withName(SummaryUiItem summaryUiItem, String str) {
        double value = summaryUiItem.numericalValue;
        uc.a0_2.z(str, "name");
        String str2 = summaryUiItem.latestValue;
        uc.a0_2.z(str2, "latestValue");
        String str3 = summaryUiItem.change;
        uc.a0_2.z(str3, "change");
        return new SummaryUiItem(str, str2, str3, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryUiItem)) {
            return false;
        }
        SummaryUiItem summaryUiItem = (SummaryUiItem) obj;
        String otherName = summaryUiItem.name;
        if (!uc.a0_2.n(this.name, otherName)) {
            return false;
        }
        if (!uc.a0_2.n(this.latestValue, summaryUiItem.latestValue)) {
            return false;
        }
        if (!uc.a0_2.n(this.change, summaryUiItem.change)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.numericalValue, summaryUiItem.numericalValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals: name, then latestValue and change through combineHash
        // with 31, then the double. doubleToLongBits gives one bit pattern for every NaN, which
        // matches Double.compare in equals.
        int iHashCode = this.name.hashCode() * 31;
        int withLatestValue = ComposeUtilsKt.combineHash(this.latestValue, iHashCode, 31);
        int withChange = ComposeUtilsKt.combineHash(this.change, withLatestValue, 31);
        long doubleToLongBits = Double.doubleToLongBits(this.numericalValue);
        // The double's 64 bits are folded by XORing the high and low halves. For 1.0 the bits are
        // 0x3FF0000000000000, so the term added is 0x3FF00000.
        return withChange + (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    @Override
    public final String toString() {
        return "SummaryUiItem(name=" + this.name + ", latestValue=" + this.latestValue + ", change=" + this.change + ", numericalValue=" + this.numericalValue + ")";
    }

    public SummaryUiItem(String name, String latestValue, String change, double d) {
        uc.a0_2.z(name, "name");
        uc.a0_2.z(latestValue, "latestValue");
        uc.a0_2.z(change, "change");
        this.name = name;
        this.latestValue = latestValue;
        this.change = change;
        this.numericalValue = d;
    }
}
