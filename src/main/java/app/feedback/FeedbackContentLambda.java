/*
 * Three nested Compose renderers share this class, selected by kind. Kind 2 and above wraps kind 1
 * in AppTheme. Kind 1 builds a Scaffold whose top bar is kind 0 and whose content is ComposeLambda
 * mode 10. Kind 0 draws AppTopBar, titled from feedback_title, with FeedbackActionLambda kind 0 as
 * its action. Each kind skips its group when the changed flags show no change and the composer is
 * skipping.
 */
package app.feedback;

import app.lorritra.ui2.AppHelpers;
import app.dispatch.ComposeLambda;
import app.flow.LazyKt;
import app.flow.transform.ScaffoldKt;
import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity;
import com.talsaria.solbero.R;
import common.Unit;
import composables.ComposableLambdas;
import composition.Composer;
import composition.ComposerImpl;
import functions.Function2;
import lambdas.FunctionBase;
import theme.ThemeKt;

public final class FeedbackContentLambda extends FunctionBase implements Function2 {
    public final NegativeFeedbackActivity activity;
    public final int kind;

    public FeedbackContentLambda(NegativeFeedbackActivity firstFeedbackActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = firstFeedbackActivity;
    }

    public final void render(Composer composer2, int intValue) {
        switch (this.kind) {
            case 0:
                // The group is skipped only when intValue & 11 equals 2 and the composer is
                // skipping. For example, 2 gives 2 and is skipped while skipping; 0 gives 0 and
                // always renders.
                if ((intValue & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    AppHelpers.AppTopBar(LazyKt.stringResource(R.string.feedback_title, composer2), new FeedbackActionLambda(this.activity, 0), 0L, 0.0f, composer2, 0, 12);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return;
            case 1:
                if ((intValue & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The Scaffold's top bar is kind 0 of this class, and its body is
                    // ComposeLambda mode 10 for the same activity.
                    ScaffoldKt.Scaffold(null, null, ComposableLambdas.composableLambda(composer2, -1619111791, new FeedbackContentLambda(this.activity, 0)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer2, 1410848120, new ComposeLambda(this.activity, 10)), composer2, 384, 12582912, 131067);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return;
            default:
                if ((intValue & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The theme's content is kind 1, so rendering kind 2 draws the whole screen.
                    ThemeKt.AppTheme(false, ComposableLambdas.composableLambda(composer2, 1539067382, new FeedbackContentLambda(this.activity, 1)), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every kind calls render, which does the per-kind branching.
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) obj).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) obj).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) obj).intValue());
                return unit;
        }
    }
}
