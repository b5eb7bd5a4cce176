/*
 * Two-argument composable callback whose variant decides what render draws: 0 shows the Navy
 * data-entry form with a remembered InvokeThenRun callback, 1 wraps a variant-0 instance in
 * th.a0_2.N and hands it to v6.a_2.e, and any other value calls AppHelpers.showActionDialog.
 * invoke casts its arguments to a composer and an int and forwards them to render, returning the
 * unit value.
 */
package app.bodyfat.ui;

import app.lorritra.ui2.AppHelpers;
import app.ui.layout.ComposeReflectionUtils;
import l0.z_2;

public final class NavyEntryComposable extends mh.l_2 implements lh.n_2 {
    // selects which composable body render() runs
    public final int variant;
    public final NavyDataEntryModel model;
    public final lh.k_2 content;
    public final lh.a_2 onDone;
    /**
     * Bits from the creator: variant 0 passes changedFlags & 14 to the form, variant 1 forwards
     * them unchanged, and the default branch sets bit 0 before l0.a0_2.Q.
     */
    public final int changedFlags;

    public NavyEntryComposable(NavyDataEntryModel navyDataEntryModel, lh.k_2 function1, lh.a_2 clickAction, int i, int i2) {
        super(2);
        this.variant = i2;
        this.model = navyDataEntryModel;
        this.content = function1;
        this.onDone = clickAction;
        this.changedFlags = i;
    }

    public final void render(l0.k_2 composer, int i) {
        int i2 = this.variant;
        lh.k_2 function1 = this.content;
        lh.a_2 clickAction = this.onDone;
        int i3 = this.changedFlags;
        switch (i2) {
            case 0:
                // When bits 0, 1 and 3 of i equal exactly 2 and x() is true, only P() runs and the
                // form is not drawn.
                if ((i & 11) == 2) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                NavyDataEntryModel navyDataEntryModel = this.model;
                z_2 composerImpl2 = (z_2) composer;
                composerImpl2.V(511388516);
                // The callback is rebuilt only if e() reports a changed lambda or A() returns the
                // l0.j_2.w marker, then stored with g0; otherwise the stored one is reused.
                boolean changed = composerImpl2.e(function1) | composerImpl2.e(clickAction);
                Object remembered = composerImpl2.A();
                if (changed || remembered == l0.j_2.w) {
                    remembered = new InvokeThenRun(function1, clickAction, 1);
                    composerImpl2.g0(remembered);
                }
                composerImpl2.q(false);
                // Unlike the Jackson form, the flags are masked with 14 without a shift:
                // changedFlags 80 gives 80 & 14 = 0.
                ComposeReflectionUtils.NavyDataEntryForm(navyDataEntryModel, (lh.k_2) remembered, null, composer, i3 & 14, 4);
                return;
            case 1:
                if ((i & 11) == 2) {
                    z_2 composerImpl3 = (z_2) composer;
                    if (composerImpl3.x()) {
                        composerImpl3.P();
                        return;
                    }
                }
                // The content is a variant-0 copy with the same model, callbacks and flags, under
                // key -477427517.
                v6.a_2.e(null, null, 8, th.a0_2.N(composer, -477427517, new NavyEntryComposable(this.model, this.content, this.onDone, i3, 0)), composer, 1769472, 31);
                return;
            default:
                int flags = l0.a0_2.Q(i3 | 1);
                AppHelpers.showActionDialog(this.model, clickAction, function1, composer, flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.variant) {
            // All three branches do the same work.
            case 0:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Fixes the variant at 2; its parameter order (model, action, function) differs from
     * JacksonEntryComposable's.
     */
    public NavyEntryComposable(NavyDataEntryModel navyDataEntryModel, lh.a_2 clickAction, lh.k_2 function1, int i) {
        super(2);
        this.variant = 2;
        this.model = navyDataEntryModel;
        this.onDone = clickAction;
        this.content = function1;
        this.changedFlags = i;
    }
}
