/*
 * Replays BmiScreenPreview with the stored change flags, setting bit 1 through updateChangedFlags.
 * The int passed to invoke is ignored.
 */
package app.bmi;

import l0.Composer;
import mh.Lambda;
import zg.Unit;

public final class DefaultPreviewWrapper extends Lambda implements lh.Function2 {

    public final int $$changed;

    public DefaultPreviewWrapper(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // lh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        BmiScreenKt.BmiScreenPreview(composer, l0.a0_2.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
