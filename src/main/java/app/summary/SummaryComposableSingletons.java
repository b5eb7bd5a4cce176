/*
 * Holds one shared composable lambda, built when the class loads, that wraps
 * ButtonLabelContent.shareLabel under a fixed key.
 */
package app.summary;

import app.lorritra.ui.ComposableLambda;
import app.composables.ComposableLambdas;

public abstract class SummaryComposableSingletons {
    public static final ComposableLambda totalGainLossContent =
            ComposableLambdas.composableLambda(ButtonLabelContent.shareLabel, false, 333118983);
}
