/*
 * Immutable value holding optional fade, changeSize and scale transitions. equals, hashCode and
 * toString also account for a slide slot that always holds null, and the three stored fields are
 * compared one by one with uc.a0_2.n.
 */
package app.dispatch;

import app.dispatch.b1_2;
import app.dispatch.e0_2;
import app.dispatch.x0_2;

public final class TransitionData {
    public final x0_2 fade;
    public final e0_2 changeSize;
    public final b1_2 scale;

    public TransitionData(x0_2 fadeTransition, e0_2 changeSizeTransition, b1_2 scaleTransition) {
        this.fade = fadeTransition;
        this.changeSize = changeSizeTransition;
        this.scale = scaleTransition;
    }

    // Bits 1, 4 and 8 of mask leave fade, changeSize and scale unset.
    public TransitionData(x0_2 fadeTransition, e0_2 changeSizeTransition, b1_2 scaleTransition, int mask) {
        // For example, mask 5 sets bits 1 and 4, so fade and changeSize become null and only scale
        // is kept; bit 2 is not tested.
        this((mask & 1) != 0 ? null : fadeTransition, (mask & 4) != 0 ? null : changeSizeTransition,
                (mask & 8) != 0 ? null : scaleTransition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData other2 = (TransitionData) other;
        if (!uc.a0_2.n(this.fade, other2.fade)) {
            return false;
        }
        if (!uc.a0_2.n(null, null)) {
            return false;
        }
        if (!uc.a0_2.n(this.changeSize, other2.changeSize)) {
            return false;
        }
        if (!uc.a0_2.n(this.scale, other2.scale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        x0_2 fadeTransition = this.fade;
        // 961 = 31 * 31: the slide slot is always null and adds nothing.
        int hashCode2 = (fadeTransition == null ? 0 : fadeTransition.hashCode()) * 961;
        e0_2 changeSizeTransition = this.changeSize;
        // Null fields count as 0; for example, hashes 1, 2 and 3 give (1 * 961 + 2) * 31 + 3 =
        // 29856.
        int hashCode4 = (hashCode2 + (changeSizeTransition == null ? 0 : changeSizeTransition.hashCode())) * 31;
        b1_2 scaleTransition = this.scale;
        if (scaleTransition != null) {
            result = scaleTransition.hashCode();
        }
        return hashCode4 + result;
    }

    @Override
    public final String toString() {
        x0_2 fadeTransition = this.fade;
        e0_2 changeSizeTransition = this.changeSize;
        b1_2 scaleTransition = this.scale;
        // slide is printed as null for every instance, matching the constant slot in equals and
        // hashCode.
        return "TransitionData(fade=" + fadeTransition + ", slide=null, changeSize=" + changeSizeTransition + ", scale=" + scaleTransition + ")";
    }
}
