/*
 * Two-argument content function that builds a lazy column by calling mh.j_2.c. It passes the
 * captured modifier and list state, padding made by th.a0_2.o from 8 and 64, a y.g_2 arrangement
 * spaced by 8, and a LazyColumnBuilder. That builder receives every remaining captured value and
 * adds the items, so this class supplies only the layout arguments. When the flag condition at the
 * start holds, nothing is built.
 */
package app.summary;

import app.analytics.ScreenTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazyListContent extends Lambda implements Function2 {

    public final x0.o_2 modifier;

    public final z.p0_2 lazyListState;

    public final int changed;

    public final boolean showActionItem;

    public final Function0 onSummaryPrimary;

    public final boolean summaryFlag;

    public final Function0 onSummarySecondary;

    public final ScreenTracker screenTracker;

    public final Function0 firstItemAction;

    public final Function0 secondItemAction;

    public final Function0 thirdItemAction;

    public final HomeScreenState homeState;

    public final float itemDimension;

    public final Function1 onFirstRowItem;

    public final l0.f1_2 extraItemState;

    public final Function1 onSecondRowItem;

    public LazyListContent(x0.o_2 modifier, z.p0_2 listState, int i, boolean z, Function0 function0, boolean z2, Function0 function02, ScreenTracker screenTracker, Function0 function03, Function0 function04, Function0 function05, HomeScreenState homeScreenState, float f, Function1 function1, l0.f1_2 mutableState, Function1 function12) {
        super(2);
        this.modifier = modifier;
        this.lazyListState = listState;
        this.changed = i;
        this.showActionItem = z;
        this.onSummaryPrimary = function0;
        this.summaryFlag = z2;
        this.onSummarySecondary = function02;
        this.screenTracker = screenTracker;
        this.firstItemAction = function03;
        this.secondItemAction = function04;
        this.thirdItemAction = function05;
        this.homeState = homeScreenState;
        this.itemDimension = f;
        this.onFirstRowItem = function1;
        this.extraItemState = mutableState;
        this.onSecondRowItem = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        // 11 masks bits 0, 1 and 3. If only bit 1 (2) is set among them and x() is true, P() runs
        // and the list is not built on this call.
        if ((((Number) obj2).intValue() & 11) == 2) {
            l0.z_2 composerImpl = (l0.z_2) composer;
            if (composerImpl.x()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        // One spacing value feeds both the padding and the arrangement, so changing it moves both
        // together.
        float spacing = 8;
        y.p0_2 contentPadding = th.a0_2.o(0.0F, spacing, 0.0F, 64, 5);
        y.e_2 topArrangement = y.l_2.a;
        y.g_2 spacedArrangement = new y.g_2(spacing, true, y.i_2.x);
        // changed is assigned inline so that the builder and the flag expression use the same
        // value. The flags take bits 10 to 12 of changed, shifted down by 9 and masked with 0xe,
        // then ORed with 0x6000. For changed 0x1200: 0x1200 >> 9 is 9, 9 & 0xe is 8, and the
        // result is 0x6008.
        int changed;
        mh.j_2.c(this.modifier, this.lazyListState, contentPadding, false, spacedArrangement, null, null, false,
                new LazyColumnBuilder(this.showActionItem, this.onSummaryPrimary, this.summaryFlag, changed = this.changed, this.onSummarySecondary, this.screenTracker, this.firstItemAction, this.secondItemAction, this.thirdItemAction, this.homeState, this.itemDimension, this.onFirstRowItem, this.extraItemState, this.onSecondRowItem),
                composer, changed >> 9 & 0xe | 0x6000, 232);
        return Unit.INSTANCE;
    }
}
