/*
 * Immutable value holding one negative-feedback answer: four checkbox flags, a free-text field and
 * a timestamp. The no-argument constructor starts with all flags false, empty text and the current
 * time, and copy builds changed versions. equals, hashCode and toString cover all six fields, so
 * two states compare equal only when every field matches.
 */
package app.feedback;

import checks.KotlinIntrinsics;

import com.google.firebase.Timestamp;

import app.survey.ComposeUtilsKt;

public final class NegativeFeedbackState {
    public final boolean adsChecked;
    public final boolean featureChecked;
    public final boolean purchaseChecked;
    public final boolean bugsChecked;
    public final String otherText;
    public final Timestamp date;

    /**
     * Delegates to the int constructor, so each new default state gets its own Timestamp.now()
     * value.
     */
    public NegativeFeedbackState() {
        this(0);
    }

    // Bits of i10 mark which fields are taken over from the given state
    public static NegativeFeedbackState copy(NegativeFeedbackState negativeFeedbackState, boolean z10, boolean z11, boolean z12, boolean z13, String str, int i10) {
        // Each set bit keeps the old value and ignores the matching argument: bit 1 is ads, 2
        // feature, 4 purchase, 8 bugs, 16 text and 32 date. With mask 62 only adsChecked comes
        // from the argument, so copy(s, true, false, false, false, "", 62) sets that one box and
        // carries everything else over, the date included.
        if ((i10 & 1) != 0) {
            z10 = negativeFeedbackState.adsChecked;
        }
        boolean z14 = z10;
        if ((i10 & 2) != 0) {
            z11 = negativeFeedbackState.featureChecked;
        }
        boolean z15 = z11;
        if ((i10 & 4) != 0) {
            z12 = negativeFeedbackState.purchaseChecked;
        }
        boolean z16 = z12;
        if ((i10 & 8) != 0) {
            z13 = negativeFeedbackState.bugsChecked;
        }
        boolean z17 = z13;
        if ((i10 & 16) != 0) {
            str = negativeFeedbackState.otherText;
        }
        String str2 = str;
        Timestamp timestamp = (i10 & 32) != 0 ? negativeFeedbackState.date : null;
        KotlinIntrinsics.checkNotNullParameter(str2, "otherText");
        KotlinIntrinsics.checkNotNullParameter(timestamp, "date");
        return new NegativeFeedbackState(z14, z15, z16, z17, str2, timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegativeFeedbackState)) {
            return false;
        }
        NegativeFeedbackState negativeFeedbackState = (NegativeFeedbackState) obj;
        boolean z10 = negativeFeedbackState.adsChecked;
        if (this.adsChecked != z10) {
            return false;
        }
        if (this.featureChecked != negativeFeedbackState.featureChecked) {
            return false;
        }
        if (this.purchaseChecked != negativeFeedbackState.purchaseChecked) {
            return false;
        }
        if (this.bugsChecked != negativeFeedbackState.bugsChecked) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.otherText, negativeFeedbackState.otherText)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.date, negativeFeedbackState.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i7 = this.adsChecked ? 1 : 0;
        int i10 = i7 * 31;
        int i11 = this.featureChecked ? 1 : 0;
        int i12 = (i10 + i11) * 31;
        int i13 = this.purchaseChecked ? 1 : 0;
        int i14 = (i12 + i13) * 31;
        int i15 = this.bugsChecked ? 1 : 0;
        int i16 = (i14 + i15) * 31;
        int i17 = ComposeUtilsKt.combineHash(this.otherText, i16, 31);
        return this.date.hashCode() + i17;
    }

    @Override
    public final String toString() {
        boolean z10 = this.adsChecked;
        boolean z11 = this.featureChecked;
        boolean z12 = this.purchaseChecked;
        boolean z13 = this.bugsChecked;
        String str = this.otherText;
        Timestamp timestamp = this.date;
        StringBuilder sb2 = new StringBuilder("NegativeFeedbackState(adsChecked=");
        sb2.append(z10);
        sb2.append(", featureChecked=");
        sb2.append(z11);
        sb2.append(", purchaseChecked=");
        sb2.append(z12);
        sb2.append(", bugsChecked=");
        sb2.append(z13);
        sb2.append(", otherText=");
        sb2.append(str);
        sb2.append(", date=");
        sb2.append(timestamp);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * A null text or date is rejected before any field is set.
     */
    public NegativeFeedbackState(boolean z10, boolean z11, boolean z12, boolean z13, String str, Timestamp timestamp) {
        KotlinIntrinsics.checkNotNullParameter(str, "otherText");
        KotlinIntrinsics.checkNotNullParameter(timestamp, "date");
        this.adsChecked = z10;
        this.featureChecked = z11;
        this.purchaseChecked = z12;
        this.bugsChecked = z13;
        this.otherText = str;
        this.date = timestamp;
    }

    /**
     * Builds the default state: all four boxes unchecked, empty text, and the time of
     * construction.
     */
    public NegativeFeedbackState(int i10) {
        this(false, false, false, false, "", Timestamp.now());
    }
}
