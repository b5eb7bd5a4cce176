/*
 * Three static s0.b_2 values, each made by passing one PreviewComposable instance, false and a
 * distinct integer to a0_2.O. NONE, FIRST and SECOND all draw nothing.
 */
package app.preview;

import th.a0_2;

public abstract class PreviewLambdas {
    public static final s0.b_2 navigationLambda =
            a0_2.O(PreviewComposable.NONE, false, 1432133447);

    public static final s0.b_2 scaffoldLambda =
            a0_2.O(PreviewComposable.FIRST, false, 5797419);

    public static final s0.b_2 buttonLambda =
            a0_2.O(PreviewComposable.SECOND, false, -804738851);
}
