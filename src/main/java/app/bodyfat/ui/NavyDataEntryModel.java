/*
 * Immutable value for the Navy entry: a sex flag, a height as BmiInput and hip, waist and neck
 * readings, with value-based equals, hashCode and toString.
 */
package app.bodyfat.ui;

import app.metrics.model.BmiInput;
import app.metrics.model.ValueWithUnits;
import uc.a0_2;

public final class NavyDataEntryModel {
    public final BmiInput height;
    public final ValueWithUnits hips;
    public final boolean isMale;
    public final ValueWithUnits neck;
    public final ValueWithUnits waist;

    public NavyDataEntryModel(boolean isMale, BmiInput height, ValueWithUnits hips, ValueWithUnits waist, ValueWithUnits neck) {
        this.isMale = isMale;
        this.height = height;
        this.hips = hips;
        this.waist = waist;
        this.neck = neck;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavyDataEntryModel)) {
            return false;
        }
        NavyDataEntryModel navyDataEntryModel = (NavyDataEntryModel) obj;
        // Compares the flag first, then height, hips, waist and neck with a0_2.n in that order.
        return this.isMale == navyDataEntryModel.isMale && a0_2.n(this.height, navyDataEntryModel.height) && a0_2.n(this.hips, navyDataEntryModel.hips) && a0_2.n(this.waist, navyDataEntryModel.waist) && a0_2.n(this.neck, navyDataEntryModel.neck);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as the Jackson model, starting from isMale as 1 or 0; a true
        // flag contributes 31^4 = 923521 before int wrap-around. hashCode is called on each field
        // directly, so a null field throws NullPointerException.
        return this.neck.hashCode() + ((this.waist.hashCode() + ((this.hips.hashCode() + ((this.height.hashCode() + ((this.isMale ? 1 : 0) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NavyDataEntryModel(isMale=" + this.isMale + ", height=" + this.height + ", hips=" + this.hips + ", waist=" + this.waist + ", neck=" + this.neck + ")";
    }
}
