/*
 * Replays one of three action-button composables with a stored modifier, action and flags, picking
 * by kind: 0 is BmiBottomButton, 1 is ComposeReflectionUtils.ActionButton and any other value is
 * SummaryActionButton. All three take their arguments in the same order: change flags, default
 * mask, composer, modifier, action.
 */
package app.bmi;

import app.summary.ui.SummaryScreenKt;
import app.ui.layout.ComposeReflectionUtils;
import l0.Composer;
import lh.Function0;
import mh.Lambda;
import x0.Modifier;
import zg.Unit;

public final class DateStatusWrapper extends Lambda implements lh.Function2 {

    public final Function0 $onAction;

    public final Modifier $state;
    public final int $$changed;
    public final int $$default;

    public final int $this_was_renamed_to_kind;

    /**
     * General form, where the caller chooses the kind.
     */
    public DateStatusWrapper(Function0 onAction, Modifier state, int changed, int skip, int kind) {
        super(2);
        this.$this_was_renamed_to_kind = kind;
        this.$onAction = onAction;
        this.$state = state;
        this.$$changed = changed;
        this.$$default = skip;
    }

    /**
     * Shorter form with the modifier first and kind fixed at 0, so it always replays
     * BmiBottomButton.
     */
    public DateStatusWrapper(Modifier state, Function0 onAction, int changed, int skip) {
        super(2);
        this.$this_was_renamed_to_kind = 0;
        this.$state = state;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = skip;
    }

    @Override // lh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$this_was_renamed_to_kind) {
            case 0:
            BmiScreenKt.BmiBottomButton(l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$state, this.$onAction);
            break;
            case 1:
            ComposeReflectionUtils.ActionButton(l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$state, this.$onAction);
            break;
            default:
            SummaryScreenKt.SummaryActionButton(l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$state, this.$onAction);
            break;
        }
        return unit;
    }
}
