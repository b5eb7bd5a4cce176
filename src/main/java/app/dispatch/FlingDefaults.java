/*
 * Reads the platform scroll friction once when the class loads, and offers a composable that
 * remembers a fling decay built for the current screen density.
 */
package app.dispatch;

import android.view.ViewConfiguration;

import app.dispatch.k1_2;

public abstract class FlingDefaults {
    public static final float scrollFriction;

    static {
        float scrollFriction2;
        scrollFriction2 = ViewConfiguration.getScrollFriction();
        scrollFriction = scrollFriction2;
    }

    public static final u.w_2 rememberFlingDecay(l0.k_2 composer) {
        l0.z_2 composerImpl = (l0.z_2) composer;
        composerImpl.V(904445851);
        n2.b_2 density = (n2.b_2) composerImpl.k(androidx.compose.ui.platform.g1_2.e);
        Float valueOf = Float.valueOf(density.getDensity());
        composerImpl.V(1157296644);
        // A new u.w_2 is built only when the density value changes or nothing has been stored yet;
        // otherwise the stored instance is returned.
        boolean changed = composerImpl.e(valueOf);
        Object rememberedValue = composerImpl.A();
        if (changed || rememberedValue == l0.j_2.w) {
            rememberedValue = new u.w_2(new k1_2(density));
            composerImpl.g0(rememberedValue);
        }
        composerImpl.q(false);
        u.w_2 flingDecay = (u.w_2) rememberedValue;
        composerImpl.q(false);
        return flingDecay;
    }
}
