/*
 * Replays one of four composables with a stored modifier and stored flags, picking by kind: 0 is
 * BmiHeader, 1 is SummaryHeader, 2 is SummaryEmptyState and any other value is SummaryFooter.
 */
package app.bmi;

import app.summary.ui.SummaryScreenKt;
import x0.Modifier;
import l0.Composer;
import mh.Lambda;
import zg.Unit;

public final class DatePickerWrapper extends Lambda implements lh.Function2 {

    public final Modifier $state;
    public final int $$changed;
    public final int $$default;

    public final int $this_was_renamed_to_kind;

    public DatePickerWrapper(Modifier state, int changed, int flags, int kind) {
        super(2);
        this.$this_was_renamed_to_kind = kind;
        this.$state = state;
        this.$$changed = changed;
        this.$$default = flags;
    }

    @Override // lh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$this_was_renamed_to_kind) {
            case 0:
            BmiScreenKt.BmiHeader(this.$state, composer, l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
            case 1:
            SummaryScreenKt.SummaryHeader(this.$state, composer, l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
            case 2:
            SummaryScreenKt.SummaryEmptyState(this.$state, composer, l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
            // Any kind outside 0 to 2, including negative values, ends up here.
            default:
            SummaryScreenKt.SummaryFooter(this.$state, composer, l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default);
            break;
        }
        return unit;
    }
}
