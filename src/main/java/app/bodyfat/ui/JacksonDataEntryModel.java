/*
 * Immutable value for the Jackson entry: a sex flag and four caliper readings, with value-based
 * equals, hashCode and toString.
 */
package app.bodyfat.ui;

import app.metrics.model.ValueWithUnits;
import uc.a0_2;

public final class JacksonDataEntryModel {
    public final ValueWithUnits chest;
    public final ValueWithUnits abdomen;
    public final boolean isMale;
    public final ValueWithUnits thigh;
    public final ValueWithUnits triceps;

    public JacksonDataEntryModel(boolean isMale, ValueWithUnits chest, ValueWithUnits abdomen, ValueWithUnits thigh, ValueWithUnits triceps) {
        this.isMale = isMale;
        this.chest = chest;
        this.abdomen = abdomen;
        this.thigh = thigh;
        this.triceps = triceps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JacksonDataEntryModel)) {
            return false;
        }
        JacksonDataEntryModel jacksonDataEntryModel = (JacksonDataEntryModel) obj;
        // Compares the flag first, then each reading with a0_2.n in declaration order.
        return this.isMale == jacksonDataEntryModel.isMale && a0_2.n(this.chest, jacksonDataEntryModel.chest) && a0_2.n(this.abdomen, jacksonDataEntryModel.abdomen) && a0_2.n(this.thigh, jacksonDataEntryModel.thigh) && a0_2.n(this.triceps, jacksonDataEntryModel.triceps);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from isMale as 1 or 0; a true flag ends up
        // contributing 31^4 = 923521 to the sum, with int wrap-around. Each reading's hashCode is
        // called directly, so a null reading throws NullPointerException here.
        return this.triceps.hashCode() + ((this.thigh.hashCode() + ((this.abdomen.hashCode() + ((this.chest.hashCode() + ((this.isMale ? 1 : 0) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "JacksonDataEntryModel(isMale=" + this.isMale + ", chest=" + this.chest + ", abdomen=" + this.abdomen + ", thigh=" + this.thigh + ", triceps=" + this.triceps + ")";
    }
}
