/*
 * One-argument function that takes a z.j0 list builder and adds its items in a fixed order through
 * v.n1_2.g: a summary item, an optional action item, a t.g_2 item, two fixed items from
 * HomeComposableSingletons, a first row, an optional item driven by extraItemState, a second fixed
 * item and a second row. Each item built here wraps a content lambda in th.a0_2.O with its own
 * integer key. The summary, action and both row items also receive changed.
 */
package app.summary;

import app.analytics.ScreenTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import l0.s2_2;

public final class LazyColumnBuilder extends Lambda implements Function1 {

    public final boolean showActionItem;

    public final Function0 onSummaryPrimary;

    public final boolean summaryFlag;

    public final int changed;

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

    public LazyColumnBuilder(boolean z, Function0 function0, boolean z2, int i, Function0 function02, ScreenTracker screenTracker, Function0 function03, Function0 function04, Function0 function05, HomeScreenState homeScreenState, float f, Function1 function1, l0.f1_2 mutableState, Function1 function12) {
        super(1);
        this.showActionItem = z;
        this.onSummaryPrimary = function0;
        this.summaryFlag = z2;
        this.changed = i;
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
    public final Object invoke(Object obj) {
        z.j0 lazyListBuilder = (z.j0) obj;
        uc.a0_2.z(lazyListBuilder, "$this$LazyColumn");
        v.n1_2.g(lazyListBuilder, th.a0_2.O(new SummaryItemContent(this.onSummaryPrimary, this.summaryFlag, this.changed, this.onSummarySecondary, this.screenTracker), true, 614207362));
        // The action item is added only when showActionItem is true, so every later item moves up
        // one position when it is left out.
        if (this.showActionItem) {
            v.n1_2.g(lazyListBuilder, th.a0_2.O(new t.k_2(this.firstItemAction, this.secondItemAction, this.thirdItemAction, this.screenTracker, this.changed), true, -1776953209));
        }
        HomeScreenState homeScreenState;
        // homeState is kept in a local because the conditional item further down takes it too. The
        // t.g_2 item gets it with the constant 16.
        v.n1_2.g(lazyListBuilder, th.a0_2.O(new t.g_2(homeScreenState = this.homeState, 16), true, -1359988181));
        v.n1_2.g(lazyListBuilder, HomeComposableSingletons.summaryItemContent);
        // The last argument 0 selects LazyItemContent's first-row variant, which uses
        // onFirstRowItem. The second row below passes 1 with onSecondRowItem.
        v.n1_2.g(lazyListBuilder, th.a0_2.O(new LazyItemContent(this.homeState, this.itemDimension, this.onFirstRowItem, this.changed, 0), true, 269380713));
        s2_2 extraItemState = this.extraItemState;
        // The value is read while the list is built, so the optional item follows it. A
        // non-Boolean value throws ClassCastException, and a null one throws NullPointerException
        // on unboxing.
        if ((Boolean) extraItemState.getValue()) {
            v.n1_2.g(lazyListBuilder, th.a0_2.O(new v.o1_2(10, homeScreenState, extraItemState), true, -1457793552));
        }
        v.n1_2.g(lazyListBuilder, HomeComposableSingletons.summaryCardContent);
        v.n1_2.g(lazyListBuilder, th.a0_2.O(new LazyItemContent(this.homeState, this.itemDimension, this.onSecondRowItem, this.changed, 1), true, 1898749607));
        return Unit.INSTANCE;
    }
}
