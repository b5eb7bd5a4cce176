/*
 * Immutable settings for wizard step three: the body-fat method and whether total gain or loss is
 * shown. The no-argument constructor gives NAVY and true.
 */
package app.lorritra.wizard;

import app.lorritra.BodyFatMethod;

public final class Step3State {
    public final BodyFatMethod bodyFatMethod;
    public final boolean showTotalGainLoss;

    public Step3State() {
        this(BodyFatMethod.NAVY, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step3State)) {
            return false;
        }
        Step3State step3State = (Step3State) obj;
        // The methods are compared with != as references.
        if (this.bodyFatMethod != step3State.bodyFatMethod) {
            return false;
        }
        return this.showTotalGainLoss == step3State.showTotalGainLoss;
    }

    @Override
    public final int hashCode() {
        // For example, NAVY with showTotalGainLoss true hashes to NAVY's hashCode times 31 plus 1;
        // with false it adds 0.
        int result = this.bodyFatMethod.hashCode() * 31;
        int show = this.showTotalGainLoss ? 1 : 0;
        if (show != 0) {
            show = 1;
        }
        return result + show;
    }

    @Override
    public final String toString() {
        return "Step3State(bodyFatMethod=" + this.bodyFatMethod + ", showTotalGainLoss=" + this.showTotalGainLoss + ")";
    }

    public Step3State(BodyFatMethod bodyFatMethod, boolean showTotalGainLoss) {
        uc.a0_2.z(bodyFatMethod, "bodyFatMethod");
        this.bodyFatMethod = bodyFatMethod;
        this.showTotalGainLoss = showTotalGainLoss;
    }
}
