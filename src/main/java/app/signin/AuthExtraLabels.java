/*
 * Wraps the passwordTitle content, which draws nothing, as a composable lambda under its own fixed
 * key.
 */
package app.signin;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

public abstract class AuthExtraLabels {
    public static final ComposableLambda placeholderLabel = ComposableLambdas.composableLambda(AuthScreenContent.passwordTitle, false, 1304651953);
}
