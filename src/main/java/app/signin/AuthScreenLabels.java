/*
 * Builds the sign-in screen's composable lambdas once, when the class first loads. Each wraps a
 * shared AuthScreenContent or AuthButtonContent instance with its own integer key and the false
 * flag. Reading those static instances loads their classes first, so the wrapped content always
 * exists before a wrapper is made.
 */
package app.signin;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

public abstract class AuthScreenLabels {
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda emailLabel;
    public static final ComposableLambda emailTitleLabel;
    public static final ComposableLambda loginAnonymouslyLabel;
    public static final ComposableLambda resetPasswordLabel;
    public static final ComposableLambda resetPasswordTextLabel;
    public static final ComposableLambda resetPasswordTitleLabel;

    static {
        ComposableLambdas.composableLambda(AuthScreenContent.placeholderContent, false, 12074454);
        ComposableLambdas.composableLambda(AuthScreenContent.placeholderScreen, false, 1773644032);
        // Field names don't map to content one to one. emailLabel and emailTitleLabel both show
        // the email text, resetPasswordTitleLabel shows the reset-password text, and cancelLabel
        // wraps the cancel-text button content.
        emailLabel = ComposableLambdas.composableLambda(AuthScreenContent.emailLabelContent, false, -38029631);
        // The button wrappers must be given a row scope as receiver, because AuthButtonContent
        // variants 0 to 3 cast their first argument to RowScope.
        loginAnonymouslyLabel = ComposableLambdas.composableLambda(AuthButtonContent.loginAnonymouslyButton, false, 664335716);
        resetPasswordTextLabel = ComposableLambdas.composableLambda(AuthButtonContent.resetPasswordTextButton, false, -2070439242);
        resetPasswordLabel = ComposableLambdas.composableLambda(AuthButtonContent.resetPasswordButton, false, 1313654243);
        cancelLabel = ComposableLambdas.composableLambda(AuthButtonContent.cancelTextButton, false, -455817371);
        resetPasswordTitleLabel = ComposableLambdas.composableLambda(AuthScreenContent.resetPasswordLabelContent, false, -94500810);
        emailTitleLabel = ComposableLambdas.composableLambda(AuthScreenContent.emailLabelAltContent, false, 2047674253);
        ComposableLambdas.composableLambda(AuthScreenContent.resetPasswordScreen, false, -687300961);
    }
}
