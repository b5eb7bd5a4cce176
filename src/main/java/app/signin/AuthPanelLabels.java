/*
 * Holds three composable lambdas that are built once when the class loads. Each wraps a shared
 * content instance under its own key.
 */
package app.signin;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

public abstract class AuthPanelLabels {
    public static final ComposableLambda cancelPanelLabel;
    public static final ComposableLambda emailAltPanelLabel;
    public static final ComposableLambda emailPanelLabel;

    static {
        // cancelPanelLabel wraps variant 4, the padded consent section. emailPanelLabel wraps the
        // text-field content, and emailAltPanelLabel wraps the switch content.
        cancelPanelLabel = ComposableLambdas.composableLambda(AuthButtonContent.cancelButton, false, -119902700);
        emailPanelLabel = ComposableLambdas.composableLambda(AuthScreenContent.resetPasswordTitle, false, -440072874);
        emailAltPanelLabel = ComposableLambdas.composableLambda(AuthScreenContent.emailTitle, false, 999329736);
    }
}
