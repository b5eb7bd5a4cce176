/*
 * Renders one of three blocks chosen by kind. Kind 0 shows the BMI input section, kind 1 wraps a
 * kind-0 instance in a dialog surface, and kind 2 shows the summary content with three click
 * loggers. The summary constructor always sets kind 2, while the BMI constructor takes its kind
 * from the caller. Both constructors share five Object-typed fields, which renderRange casts back.
 */
package app.bmi;

import app.analytics.ScreenTracker;
import app.summary.SummaryClickLogger;
import app.summary.SummaryUiState;
import app.summary.ui.SummaryScreenKt;
import app.metrics.model.BmiInput;
import app.metrics.model.SyveVioUiModel;
import app.flow.transform.l4_2;
import l0.Composer;
import l0.ComposerImpl;
import l0.MutableState;
import mh.Lambda;
import lh.Function0;
import lh.Function2;
import th.ComposableLambdas;
import v6.AlertDialogKt;
import zg.Unit;

public final class DateRangeContent extends Lambda implements Function2 {
    public final int kind;

    /**
     * Sets kind 2 and keeps the three callbacks in onStart, onEnd and onClose. renderRange wraps
     * them in SummaryClickLogger objects with codes 1, 2 and 3.
     */
    public DateRangeContent(SummaryUiState state, ScreenTracker analytics, Function0 onStart, Function0 onEnd, Function0 onClose) {
        super(2);
        this.kind = 2;
        this.state = state;
        this.analytics = analytics;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onClose = onClose;
    }

    /**
     * The BMI constructor stores the SyveVioUiModel in onStart, the BmiViewModel in onEnd and a
     * MutableState in onClose. kind must be 0 or 1, since kind 2 casts state to SummaryUiState.
     */
    public DateRangeContent(BmiInput bmiInput, SyveVioUiModel data, BmiViewModel viewModel, ScreenTracker analytics, MutableState onClose, int kind) {
        super(2);
        this.kind = kind;
        this.state = bmiInput;
        this.onStart = data;
        this.onEnd = viewModel;
        this.analytics = analytics;
        this.onClose = onClose;
    }

    public final void renderRange(Composer l0, int i) {
        int kind = this.kind;
        ScreenTracker analytics = this.analytics;
        Object onClose = this.onClose;
        Object onEnd = this.onEnd;
        Object onStart = this.onStart;
        Object state = this.state;
        // Each branch first runs the skip check: when the masked flags equal 2 and the composer is
        // skipping, it jumps to the group end and draws nothing new.
        if (kind != 0) {
            if (kind != 1) {
                if ((i & 11) == 2) {
                    ComposerImpl composer = (ComposerImpl)l0;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                SummaryUiState summaryState = (SummaryUiState) state;
                // The summary state's items, current, previous, difference, range start, range end
                // and range are passed separately. Each logger pairs analytics with one callback
                // and its own code.
                SummaryScreenKt.SummaryContent(summaryState.items, summaryState.current, summaryState.previous, summaryState.difference, summaryState.rangeStart, summaryState.rangeEnd, summaryState.range, new SummaryClickLogger(analytics, (Function0) onStart, 1), new SummaryClickLogger(analytics, (Function0) onEnd, 2), new SummaryClickLogger(analytics, (Function0) onClose, 3), l0, 2101248);
                return;
            }
            else {
                if ((i & 11) == 2) {
                    ComposerImpl composer = (ComposerImpl)l0;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                float f = (float)8;
                // A new kind-0 instance over the same state, data, view model, analytics and
                // MutableState becomes the dialog's content, registered under a fixed key through
                // composableLambda. The surface is given 8 and fixed flags.
                Function2 composableLambda = ComposableLambdas.composableLambda(l0, 174056826, new DateRangeContent((BmiInput) state, (SyveVioUiModel) onStart, (BmiViewModel) onEnd, analytics, (MutableState) onClose, 0));
                AlertDialogKt.DialogSurface(null, null, f, composableLambda, l0, 1769472, 31);
                return;
            }

        }
        else {
            if ((i & 11) == 2) {
                ComposerImpl composer2 = (ComposerImpl)l0;
                if (composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
            }
            // The l4_2 object is built from the view model, analytics and the MutableState, with 1
            // as its last argument, and is passed as the section's third argument.
            BmiScreenKt.BmiInputSection((BmiInput) state, (SyveVioUiModel) onStart, new l4_2((BmiViewModel) onEnd, analytics, (MutableState) onClose, 1), null, l0, 64, 8);
            return;
        }

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number)obj2).intValue();
        Object obj1 = obj;
        Unit finalValue;
        // The switch has only a default branch, so every kind goes through renderRange.
        switch (this.kind) {
            default:
            renderRange((Composer)obj1, intValue);
            finalValue = Unit.INSTANCE;
            break;
        }
        return finalValue;
    }

    /**
     * For kind 2 these fields hold Function0 callbacks and a SummaryUiState. For kinds 0 and 1
     * they hold a MutableState, a BmiViewModel, a SyveVioUiModel and a BmiInput.
     */
    public final Object onClose;
    public final ScreenTracker analytics;
    public final Object onEnd;
    public final Object onStart;
    public final Object state;
}
