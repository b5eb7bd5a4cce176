/*
 * Draws one lazy-list item. It takes the HomeListPlotItem at the given index from $items and
 * passes its data, a modifier chain built from 8, $spacing and 140, $onClick and a flag word to
 * k1.c_2.p. The two I$0 branches differ only in which bits of $$changed they forward.
 * LazyRowContent uses selector 0 for measurements and 1 for calculations.
 */
package app.summary;

import app.metrics.model.HomeListPlotItem;
import java.util.List;

public final class ItemsListContent extends mh.l_2 implements lh.p_2 {
    public final int I$0;

    public final List $items;
    public final float $spacing;
    public final lh.k_2 $onClick;
    public final int $$changed;

    public ItemsListContent(List list, float f, lh.k_2 function1, int i, int i2) {
        super(4);
        this.I$0 = i2;
        this.$items = list;
        this.$spacing = f;
        this.$onClick = function1;
        this.$$changed = i;
    }

    public final void invoke(z.g_2 lazyItemScope, int i, l0.k_2 composer, int i2) {
        x0.l_2 companion = x0.l_2.w;
        int selector = this.I$0;
        int changed = this.$$changed;
        float spacing = this.$spacing;
        List items = this.$items;
        switch (selector) {
            case 0:
                {
                    uc.a0_2.z(lazyItemScope, "$this$items");
                    int dirty;
                    // When bits 1 to 3 of i2 are clear, 2 or 4 is ORed in depending on composer.e
                    // for the scope. The next step does the same with 16 or 32 from composer.c(i)
                    // when bits 4 to 6 are clear.
                    if ((i2 & 14) == 0) {
                        dirty = i2 | (!((l0.z_2) composer).e(lazyItemScope) ? 2 : 4);
                    } else {
                        dirty = i2;
                    }
                    // Skip when nothing changed and the composer allows skipping
                    if ((((i2 & 112) == 0 ? dirty | (((l0.z_2) composer).c(i) ? 32 : 16) : dirty) & 731) == 146) {
                        // Worked example: i2 = 128 with e and c both false gives 128|2|16 = 146,
                        // and 146 & 731 = 146, so the item can be skipped. With both true the
                        // value is 164, and 164 & 731 = 128, so the item is drawn.
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    // Bits 25 to 27 of $$changed land in bits 7 to 9, and bit 3 is always set. For
                    // changed = 1<<26 that gives 256 | 8 = 264.
                    k1.c_2.p(((HomeListPlotItem) items.get(i)).data, y.a1_2.h(y.a1_2.m(th.a0_2.V0(companion, 8, 0.0F, 2), spacing), 140), this.$onClick, composer,
                            changed >> 18 & 896 | 8, 0);
                    return;
                }
            default:
                {
                    uc.a0_2.z(lazyItemScope, "$this$items");
                    int dirty;
                    if ((i2 & 14) == 0) {
                        dirty = i2 | (!((l0.z_2) composer).e(lazyItemScope) ? 2 : 4);
                    } else {
                        dirty = i2;
                    }
                    if ((((i2 & 112) == 0 ? dirty | (((l0.z_2) composer).c(i) ? 32 : 16) : dirty) & 731) == 146) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    // The shift here is 21, so bits 28 to 30 of $$changed are taken instead.
                    // changed = 1<<29 also yields 264.
                    k1.c_2.p(((HomeListPlotItem) items.get(i)).data, y.a1_2.h(y.a1_2.m(th.a0_2.V0(companion, 8, 0.0F, 2), spacing), 140), this.$onClick, composer,
                            changed >> 21 & 896 | 8, 0);
                    return;
                }
        }
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3, Object obj4) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.I$0) {
            case 0:
                invoke((z.g_2) obj, ((Number) obj2).intValue(), (l0.k_2) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                invoke((z.g_2) obj, ((Number) obj2).intValue(), (l0.k_2) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }
}
