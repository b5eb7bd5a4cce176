/*
 * Holds one View and, on each performHaptic call, asks that same view to play haptic feedback; the
 * view is passed through a0_2.z when constructed.
 */
package app.haptics;

import android.view.View;

import app.haptics.a_2;

import uc.a0_2;

public final class HapticHelper implements a_2 {
    public final View view;

    public HapticHelper(View view) {
        a0_2.z(view, "view");
        this.view = view;
    }

    public final void performHaptic() {
        // HapticFeedbackConstants.TEXT_HANDLE_MOVE
        this.view.performHapticFeedback(9);
    }
}
