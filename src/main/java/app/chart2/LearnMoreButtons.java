/*
 * Wraps LearnMoreButtonContent.INSTANCE once as a shared composable lambda used as button content.
 */
package app.chart2;

import app.lorritra.ui.ComposableLambda;

import props.ComposableLambdas;

public abstract class LearnMoreButtons {
    public static final ComposableLambda content;

    static {
        content = ComposableLambdas.composableLambdaInstance(LearnMoreButtonContent.INSTANCE, false, 420255121);
    }
}
