/*
 * Keeps the given mode and the view group's overlay, captured once at construction; both branches
 * of the switch fetch the same overlay, so mode changes nothing here.
 */
package transition;

import android.view.ViewGroup;
import android.view.ViewOverlay;

public final class OverlayHolder {

    public final int mode;
    public final ViewOverlay overlay;

    public OverlayHolder(int mode, ViewGroup viewGroup) {
        this.mode = mode;
        switch (mode) {
            case 1:
                overlay = viewGroup.getOverlay();
                return;
            default:
                overlay = viewGroup.getOverlay();
                return;
        }
    }


}
