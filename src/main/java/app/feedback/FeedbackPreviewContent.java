/*
 * Two shared Compose renderers, selected by kind. Kind 0 draws FeedbackScreen with a fresh
 * NegativeFeedbackState(0), the four no-op Boolean callbacks, the non-null String check and the
 * empty click action. Any other kind draws an Icon from IntValueConverter's default. Styles
 * registers both as composable lambdas. Each skips its group when unchanged and the composer is
 * skipping.
 */
package app.feedback;

import app.lorritra.ui2.AppHelpers;
import app.flow.transform.IconKt;
import common.Unit;
import composition.Composer;
import composition.ComposerImpl;
import converters.IntValueConverter;
import functions.Function2;
import lambdas.FunctionBase;

public final class FeedbackPreviewContent extends FunctionBase implements Function2 {
    public final int kind;
    /**
     * Kind 0: the feedback screen with no-op callbacks.
     */
    public static final FeedbackPreviewContent CONTENT = new FeedbackPreviewContent(0);
    /**
     * Kind 1: the single icon.
     */
    public static final FeedbackPreviewContent PREVIEW_CONTENT = new FeedbackPreviewContent(1);

    public FeedbackPreviewContent(int i) {
        super(2);
        this.kind = i;
    }

    public final void render(Composer composer, int intValue) {
        switch (this.kind) {
            case 0:
                // Skipped only when intValue & 11 is 2 and the composer is skipping. For example,
                // 2 skips while skipping and 0 always renders.
                if ((intValue & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // None of these callbacks change any state, so input on this screen has no
                    // effect.
                    AppHelpers.FeedbackScreen(new NegativeFeedbackState(0), NoOpBoolean1.INSTANCE,
                            NoOpBoolean2.INSTANCE, NoOpBoolean3.INSTANCE, NoOpBoolean4.INSTANCE, NonNullStringLambda.INSTANCE, EmptyLambda.INSTANCE, composer, 1797560);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return;
            default:
                if ((intValue & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconKt.Icon(IntValueConverter.getDefault(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                render((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
