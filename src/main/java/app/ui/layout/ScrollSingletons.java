/*
 * Wraps SaverLambda's composable instance once, at class load, into scrollLambda.
 */
package app.ui.layout;

public abstract class ScrollSingletons {
    public static final s0.b_2 scrollLambda = th.a0_2.O(SaverLambda.composableInstance, false, -1_495_080_691);
}
