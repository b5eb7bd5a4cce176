/*
 * Holds every argument of a BmiScreenContent call so the call can be run again with the same
 * inputs. invoke ignores its int argument and replays the call. It passes the stored change flags
 * with bit 1 set, through updateChangedFlags, and the stored default mask.
 */
package app.bmi;

import app.summary2.SummaryData;
import app.metrics.model.SyveVioUiModel;
import app.analytics.ScreenTracker;
import lh.Function0;
import lh.Function1;
import lh.Function2;
import l0.Composer;
import mh.Lambda;
import x0.Modifier;
import zg.Unit;

public final class DatePickerScreen extends Lambda implements Function2 {
    public final SummaryData $bmi;
    public final Function0 $onBack;
    public final Function0 $onReset;
    public final Function1 $onSelect;
    public final SyveVioUiModel $summary;
    public final String $title;
    /**
     * The change flags and default mask from the original call. $$default is passed on as it is,
     * while $$changed gets bit 1 set first.
     */
    public final int $$changed;
    public final int $$default;
    public final Function2 $onCustom;
    public final ScreenTracker $analytics;
    public final Modifier $modifier;

    /**
     * The arguments are stored in the same order that BmiScreenContent takes them back in invoke.
     */
    public DatePickerScreen(String str, SummaryData bmi, SyveVioUiModel summary, Function0 clickAction, Function1 function1, Function2 function2, ScreenTracker analytics, Function0 clickAction2, Modifier modifier, int i, int i2) {
        super(2);
        this.$title = str;
        this.$bmi = bmi;
        this.$summary = summary;
        this.$onBack = clickAction;
        this.$onSelect = function1;
        this.$onCustom = function2;
        this.$analytics = analytics;
        this.$onReset = clickAction2;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // lh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // The composer is the only value taken from the invocation. All other inputs come from the
        // fields set at construction.
        BmiScreenKt.BmiScreenContent(this.$title, this.$bmi, this.$summary, this.$onBack, this.$onSelect, this.$onCustom, this.$analytics, this.$onReset, this.$modifier, composer, l0.a0_2.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
