/*
 * Fills a LazyRow from a HomeScreenState. Selector 0 uses state.measurements with
 * NavigationEventLambda.intentEvent, and any other selector uses state.calculations with
 * logEventA. For the chosen list it passes lazyListBuilder.a the list size, null, an
 * IndexedItemAccessor that applies the chosen lambda to each item, and an ItemsListContent wrapped
 * by th.a0_2.O. Every row is therefore drawn with the same spacing, onClick and $$changed.
 */
package app.summary;

import java.util.List;

public final class LazyRowContent extends mh.l_2 implements lh.k_2 {

    public final int $arity;
    public final HomeScreenState $state;
    public final float $spacing;
    public final lh.k_2 $onClick;
    public final int $$changed;

    public LazyRowContent(HomeScreenState homeScreenState, float f, lh.k_2 function1, int i, int i2) {
        super(1);
        this.$arity = i2;
        this.$state = homeScreenState;
        this.$spacing = f;
        this.$onClick = function1;
        this.$$changed = i;
    }

    public final void invoke(z.j0 lazyListBuilder) {
        int i = this.$arity;
        HomeScreenState homeScreenState = this.$state;
        switch (i) {
            case 0:
                uc.a0_2.z(lazyListBuilder, "$this$LazyRow");
                List list = homeScreenState.measurements;
                float f = this.$spacing;
                lh.k_2 function1 = this.$onClick;
                int i2 = this.$$changed;
                NavigationEventLambda navigationEventLambda = NavigationEventLambda.intentEvent;
                // The size is read once here, and the accessor and the item content both index
                // into this same list object.
                lazyListBuilder.a(list.size(), null, new IndexedItemAccessor(0, list, navigationEventLambda), th.a0_2.O(new ItemsListContent(list, f, function1, i2, 0), true, -632812321));
                return;
            default:
                uc.a0_2.z(lazyListBuilder, "$this$LazyRow");
                List list2 = homeScreenState.calculations;
                float f2 = this.$spacing;
                lh.k_2 function12 = this.$onClick;
                int i3 = this.$$changed;
                NavigationEventLambda navigationEventLambda2 = NavigationEventLambda.logEventA;
                lazyListBuilder.a(list2.size(), null, new IndexedItemAccessor(1, list2, navigationEventLambda2), th.a0_2.O(new ItemsListContent(list2, f2, function12, i3, 1), true, -632812321));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.$arity) {
            case 0:
                invoke((z.j0) obj);
                return unit;
            default:
                invoke((z.j0) obj);
                return unit;
        }
    }
}
