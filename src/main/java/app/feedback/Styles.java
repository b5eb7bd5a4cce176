/*
 * Creates the feedback composable lambdas once, when the class loads: the OK button content, and
 * one lambda for each FeedbackPreviewContent kind.
 */
package app.feedback;

import app.lorritra.ui.ComposableLambda;
import composables.ComposableLambdas;

public abstract class Styles {
    public static final ComposableLambda okButtonLambda = ComposableLambdas.lambdaInstance(OkButtonContent.INSTANCE, false, 1100704305);
    public static final ComposableLambda previewLambda;

    static {
        ComposableLambdas.lambdaInstance(FeedbackPreviewContent.CONTENT, false, 418480653);
        // Kind 1, the icon renderer, is the one kept in previewLambda.
        previewLambda = ComposableLambdas.lambdaInstance(FeedbackPreviewContent.PREVIEW_CONTENT, false, -1952288538);
    }
}
