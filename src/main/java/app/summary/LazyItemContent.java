/*
 * Three-argument item content whose variant, fixed at construction, picks which LazyRowContent
 * variant it builds. The u bridge unboxes its Object arguments and forwards them to the typed
 * invoke. Both branches take the same path: they return early under a flag condition, and
 * otherwise call mh.j_2.d with a value from th.a0_2.n(8, 2) and a LazyRowContent carrying the home
 * state, item dimension, callback, changed and the variant number.
 */
package app.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements lh.o_2 {

    // Selects which of the two row items this instance renders
    public final int variant;

    public final HomeScreenState homeState;

    public final float itemDimension;

    public final Function1 onItem;

    public final int changed;

    public LazyItemContent(HomeScreenState homeScreenState, float f, Function1 function1, int i, int i2) {
        super(3);
        this.variant = i2;
        this.homeState = homeScreenState;
        this.itemDimension = f;
        this.onItem = function1;
        this.changed = i;
    }

    public final void invoke(z.g_2 itemScope, l0.k_2 composer, int iIntValue) {
        switch (this.variant) {
            case 0:
                uc.a0_2.z(itemScope, "$this$item");
                // 81 masks bits 0, 4 and 6. Only when bit 4 (16) alone is set among them, and x()
                // returns true, does P() run and the method return without calling mh.j_2.d.
                if ((iIntValue & 81) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                mh.j_2.d(null, null, th.a0_2.n(8, 2), false, null, null, null, false, new LazyRowContent(this.homeState, this.itemDimension, this.onItem, this.changed, 0), composer, 384, 251);
                return;
            // Same as case 0 except that LazyRowContent gets variant 1, so any variant other than
            // 0 behaves like 1.
            default:
                uc.a0_2.z(itemScope, "$this$item");
                if ((iIntValue & 81) == 16) {
                    l0.z_2 composerImpl2 = (l0.z_2) composer;
                    if (composerImpl2.x()) {
                        composerImpl2.P();
                        return;
                    }
                }
                mh.j_2.d(null, null, th.a0_2.n(8, 2), false, null, null, null, false, new LazyRowContent(this.homeState, this.itemDimension, this.onItem, this.changed, 1), composer, 384, 251);
                return;
        }
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both cases forward the same way; the typed invoke chooses by variant again.
                invoke((z.g_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                invoke((z.g_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
