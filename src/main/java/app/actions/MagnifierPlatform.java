/*
 * Forwards position and zoom updates to the wrapped android.widget.Magnifier; a NaN zoom leaves
 * the current zoom unchanged, and a magnifier position is passed only when e0.l1_2.D0 accepts it.
 */
package app.actions;

import android.widget.Magnifier;

public final class MagnifierPlatform extends m2_2 {
    @Override
    public final void a(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom)) {
            this.a.setZoom(zoom);
        }
        if (e0.l1_2.D0(magnifierCenter)) {
            this.a.show(b1.c_2.c(sourceCenter), b1.c_2.d(sourceCenter), b1.c_2.c(magnifierCenter), b1.c_2.d(magnifierCenter));
        } else {
            this.a.show(b1.c_2.c(sourceCenter), b1.c_2.d(sourceCenter));
        }
    }

    public MagnifierPlatform(Magnifier magnifier) {
        super(magnifier);
    }
}
