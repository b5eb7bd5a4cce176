/*
 * Holds b_2.y wrapped as composable content under its own fixed key.
 */
package androidx.navigation.compose;

import lambdas.ComposableContent;

import meta.MetaFunctions;

public abstract class d_2 {
    public static final ComposableContent a = MetaFunctions.lambdaInstance(b_2.y, false, -1092249270);
}
