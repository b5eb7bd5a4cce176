/*
 * Function object of two arguments that captures a summary state, selection callbacks, three
 * actions, a screen tracker, a modifier and two ints. On each call it hands all of them, plus the
 * composer taken from its first argument, to AppHelpers.summaryScreen, and then returns Unit.
 */
package app.summary;

import app.analytics.ScreenTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.lorritra.ui2.AppHelpers;

// Re-runs AppHelpers.summaryScreen with the captured arguments when its scope recomposes
public final class ContentLambda extends Lambda implements Function2 {

    public final SummaryUiState summaryState;

    public final Function1 onSelect;

    public final Function2 onSelectRange;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;

    public final ScreenTracker screenTracker;

    public final x0.o_2 modifier;

    public final int changed;

    public final int defaults;

    public ContentLambda(SummaryUiState summaryUiState, Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function0 function03, ScreenTracker screenTracker, x0.o_2 modifier, int i, int i2) {
        super(2);
        this.summaryState = summaryUiState;
        this.onSelect = function1;
        this.onSelectRange = function2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.screenTracker = screenTracker;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an l0.k_2, or the cast throws ClassCastException before
        // summaryScreen runs.
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before l0.a0_2.Q, so its lowest bit is always set (0x30 becomes
        // 0x31); defaults passes through unchanged.
        AppHelpers.summaryScreen(this.summaryState, this.onSelect, this.onSelectRange, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.screenTracker, this.modifier, composer, l0.a0_2.Q(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
