/*
 * Holds b_2.x wrapped as composable content under a fixed key.
 */
package androidx.navigation.compose;

import lambdas.ComposableContent;

import meta.MetaFunctions;

public abstract class c_2 {
    public static final ComposableContent a = MetaFunctions.lambdaInstance(b_2.x, false, 1621820099);
}
