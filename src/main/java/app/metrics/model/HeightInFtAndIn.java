/*
 * Height entered as separate feet and inches strings, one kind of BmiInput, with value equality
 * and a masked copy helper.
 */
package app.metrics.model;

import intrinsics.KotlinIntrinsics;

import app.actions.Box;

public final class HeightInFtAndIn extends BmiInput {
    public final String feet;
    public final String inches;

    public HeightInFtAndIn(String feet, String inches) {
        KotlinIntrinsics.checkNotNullParameter(feet, "feet");
        this.feet = feet;
        this.inches = inches;
    }

    /**
     * Bit 1 of i keeps the current feet and bit 2 keeps the current inches, ignoring the string
     * passed for that part; for example, copy(h, "6", null, 2) gives feet "6" with h's inches.
     */
    public static HeightInFtAndIn copy(HeightInFtAndIn self, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = self.feet;
        }
        if ((i & 2) != 0) {
            str2 = self.inches;
        }
        // Both parts must be non-null after the substitution, or the check throws before any
        // instance is built.
        KotlinIntrinsics.checkNotNullParameter(str, "feet");
        KotlinIntrinsics.checkNotNullParameter(str2, "inches");
        return new HeightInFtAndIn(str, str2);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof HeightInFtAndIn)) {
            return false;
        }
        HeightInFtAndIn heightInFtAndIn = (HeightInFtAndIn) that;
        if (!KotlinIntrinsics.areEqual(this.feet, heightInFtAndIn.feet)) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.inches, heightInFtAndIn.inches)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return Box.appendToString(new StringBuilder("HeightInFtAndIn(feet=").append(this.feet).append(", inches="), this.inches, ")");
    }

    @Override
    public final int hashCode() {
        // Uses the usual combination with multiplier 31 over the two strings, which is consistent
        // with equals.
        int i = this.feet.hashCode();
        return (i * 31) + this.inches.hashCode();
    }
}
