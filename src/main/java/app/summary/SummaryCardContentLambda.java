/*
 * Replays a card render call with stored arguments when invoked with a Composer. invoke unboxes
 * the int argument and passes it to Content, which calls ComposableLambdas.renderCard with the
 * saved modifier and GainLossUiModel. Both kind branches make the same call, so kind does not
 * change the output.
 */
package app.summary;

import app.composables.ComposableLambdas;
import app.core.Unit;
import app.functions.Function2;
import app.lambda.FunctionBase;
import app.metrics.model.GainLossUiModel;
import app.runtime.ComposableIntrinsics;
import app.runtime.Composer;
import app.ui.Modifier2;

public final class SummaryCardContentLambda extends FunctionBase implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final GainLossUiModel uiModel;
    /**
     * Changed flags for renderCard: Content sets the lowest bit and passes the result through
     * updateChangedFlags, while changedMask is forwarded as stored.
     */
    public final int changed;
    public final int changedMask;

    public SummaryCardContentLambda(Modifier2 modifier, GainLossUiModel uiModel, int changed, int changedMask, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.uiModel = uiModel;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public final void Content(Composer composer, int param) {
        int k = this.kind;
        GainLossUiModel model = this.uiModel;
        Modifier2 modifier = this.modifier;
        int mask = this.changedMask;
        int flags = this.changed;

        switch (k) {
            case 0:
                ComposableLambdas.renderCard(modifier, model, composer, ComposableIntrinsics.updateChangedFlags(flags | 1), mask);
                return;

            default:
                ComposableLambdas.renderCard(modifier, model, composer, ComposableIntrinsics.updateChangedFlags(flags | 1), mask);
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Content((Composer) arg1, ((Number) arg2).intValue());
                return unit;

            default:
                Content((Composer) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}
