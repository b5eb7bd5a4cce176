/*
 * Navigation destination for f_2 that keeps the composable content G it renders; the constructor
 * checks both arguments for null before the superclass constructor runs.
 */
package androidx.navigation.compose;

import functions.Fn3;

import lambdas.ComposableContent;

import routing.Destination;

import support.SupportFunctions;

public final class e_2 extends Destination {
    public final Fn3 G;

    public e_2(f_2 navigator, ComposableContent content) {
        SupportFunctions.requireNotNullParameter(navigator, "navigator");
        SupportFunctions.requireNotNullParameter(content, "content");
        super(navigator);
        G = content;
    }
}
