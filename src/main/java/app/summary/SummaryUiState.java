/*
 * Holds one immutable summary screen snapshot: weight, lean mass and fat mass items, BMI and body
 * fat cards, a list of items, a display date string and two visibility flags. Callers derive new
 * snapshots through copy, whose bit mask picks which fields are inherited. Snapshots are compared
 * field by field through equals and hashCode.
 */
package app.summary;

import java.util.List;

import app.internal.Intrinsics;
import app.summary2.SummaryCardUiModel;

public final class SummaryUiState {
    public final SummaryUiItem weight;
    public final SummaryUiItem leanMass;
    public final SummaryUiItem fatMass;
    public final SummaryCardUiModel bmi;
    public final SummaryCardUiModel bodyFat;
    public final List items;
    public final String displayDate;
    public final boolean showBmi;
    public final boolean showBodyFat;

    /**
     * The constructor checks nothing; only copy enforces non-null reference fields.
     */
    public SummaryUiState(SummaryUiItem weight, SummaryUiItem leanMass, SummaryUiItem fatMass, 
                          SummaryCardUiModel bmi, SummaryCardUiModel bodyFat, 
                          List items, String displayDate, 
                          boolean showBmi, boolean showBodyFat) {
        this.weight = weight;
        this.leanMass = leanMass;
        this.fatMass = fatMass;
        this.bmi = bmi;
        this.bodyFat = bodyFat;
        this.items = items;
        this.displayDate = displayDate;
        this.showBmi = showBmi;
        this.showBodyFat = showBodyFat;
    }

    /**
     * Each set mask bit keeps the instance's field and each clear bit takes the argument: 1
     * weight, 2 leanMass, 4 fatMass, 8 bmi, 16 bodyFat, 32 items, 64 displayDate, 128 showBmi, 256
     * showBodyFat. For example, mask 510 (every bit except 1) returns a state equal to instance
     * except for the new weight.
     */
    public static SummaryUiState copy(SummaryUiState instance, SummaryUiItem weight, SummaryUiItem leanMass, SummaryUiItem fatMass, SummaryCardUiModel bmi, SummaryCardUiModel bodyFat, String displayDate, boolean showBmi, boolean showBodyFat, int mask) {
        if ((mask & 1) != 0) {
            weight = instance.weight;
        }
        if ((mask & 2) != 0) {
            leanMass = instance.leanMass;
        }
        if ((mask & 4) != 0) {
            fatMass = instance.fatMass;
        }
        if ((mask & 8) != 0) {
            bmi = instance.bmi;
        }
        if ((mask & 16) != 0) {
            bodyFat = instance.bodyFat;
        }
        List items = ((mask & 32) != 0) ? instance.items : null;
        if ((mask & 64) != 0) {
            displayDate = instance.displayDate;
        }
        if ((mask & 128) != 0) {
            showBmi = instance.showBmi;
        }
        if ((mask & 256) != 0) {
            showBodyFat = instance.showBodyFat;
        }
        // The checks run after merging, so a null argument passes when its bit takes the field
        // from instance.
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(leanMass, "leanMass");
        Intrinsics.checkNotNullParameter(fatMass, "fatMass");
        Intrinsics.checkNotNullParameter(bmi, "bmi");
        Intrinsics.checkNotNullParameter(bodyFat, "bodyFat");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(displayDate, "displayDate");
        return new SummaryUiState(weight, leanMass, fatMass, bmi, bodyFat, items, displayDate, showBmi, showBodyFat);
    }

    /**
     * Compares all nine fields in declaration order, using value equality for the references and
     * direct comparison for the two flags.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SummaryUiState)) return false;
        SummaryUiState state = (SummaryUiState) other;
        if (!Intrinsics.areEqual(weight, state.weight)) return false;
        if (!Intrinsics.areEqual(leanMass, state.leanMass)) return false;
        if (!Intrinsics.areEqual(fatMass, state.fatMass)) return false;
        if (!Intrinsics.areEqual(bmi, state.bmi)) return false;
        if (!Intrinsics.areEqual(bodyFat, state.bodyFat)) return false;
        if (!Intrinsics.areEqual(items, state.items)) return false;
        if (!Intrinsics.areEqual(displayDate, state.displayDate)) return false;
        if (showBmi != state.showBmi) return false;
        return showBodyFat == state.showBodyFat;
    }

    public int hashCode() {
        // Calls hashCode on each reference field without null checks, so all seven must be
        // non-null; each boolean adds 1 or 0, and the 31 multiplier follows the equals order.
        int result = weight.hashCode();
        result = result * 31 + leanMass.hashCode();
        result = result * 31 + fatMass.hashCode();
        result = result * 31 + bmi.hashCode();
        result = result * 31 + bodyFat.hashCode();
        result = result * 31 + items.hashCode();
        result = result * 31 + displayDate.hashCode();
        result = result * 31 + (showBmi ? 1 : 0);
        result = result * 31 + (showBodyFat ? 1 : 0);
        return result;
    }

    public String toString() {
        return "SummaryUiState(weight=" + weight + ", leanMass=" + leanMass + ", fatMass=" + fatMass + ", bmi=" + bmi + ", bodyFat=" + bodyFat + ", items=" + items + ", displayDate=" + displayDate + ", showBmi=" + showBmi + ", showBodyFat=" + showBodyFat + ')';
    }
}
