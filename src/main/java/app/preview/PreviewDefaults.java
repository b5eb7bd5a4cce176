/*
 * Exposes PreviewLambdas.navigationLambda as the default content under a second name.
 */
package app.preview;

public abstract class PreviewDefaults {
    public static final s0.b_2 defaultContent = PreviewLambdas.navigationLambda;
}
