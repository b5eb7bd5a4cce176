package app.summary;

import app.analytics.ScreenTracker;

public final class SummaryItemContent extends mh.l_2 implements lh.o_2 {
    public final lh.a_2 $onConfirm;
    public final boolean $showConfirm;
    public final int $$changed;
    public final lh.a_2 $action;
    public final ScreenTracker $analyticsLogger;

    public SummaryItemContent(lh.a_2 ClickAction, boolean z, int i, lh.a_2 ClickAction2, ScreenTracker analyticsHelper) {
        super(3);
        this.$onConfirm = ClickAction;
        this.$showConfirm = z;
        this.$$changed = i;
        this.$action = ClickAction2;
        this.$analyticsLogger = analyticsHelper;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3) {
        z.g_2 lazyItemScope = (z.g_2) obj;
        l0.k_2 composer2 = (l0.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        uc.a0_2.z(lazyItemScope, "$this$item");
        l0.z_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (composerImpl = (l0.z_2) composer2).x()) {
            composerImpl.P();
        } else {
            SummaryClickLogger clickAction = new SummaryClickLogger(this.$action, this.$analyticsLogger);
            lh.a_2 function0 = this.$onConfirm;
            boolean z = this.$showConfirm;
            x0.o_2 modifier = th.a0_2.V0(x0.l_2.w, 16, 0.0F, 2);
            int i = this.$$changed;
            // The flag word swaps two bit groups of $$changed: bits 7 to 9 move to 4 to 6, bits 4
            // to 6 move to 7 to 9, and 3072 is always added. For example, i = 256 gives 32 | 3072
            // = 3104.
            u9.a_2.a(clickAction, function0, z, modifier, composer2, (i >> 3) & 112 | 3072 | ((i << 3) & 896), 0);
        }
        return zg.p_2.a;
    }
}
