/*
 * Floating navigation destination for j_2 that keeps its composable content in H and its window
 * properties in G. G is a fresh default WindowProperties for each instance, created before the
 * arguments are null-checked.
 */
package androidx.navigation.compose;

import functions.Fn3;

import lambdas.ComposableContent;

import routing.Destination;
import routing.Floating;

import support.SupportFunctions;

import windows.WindowProperties;

public final class i_2 extends Destination implements Floating {
    public final WindowProperties G;
    public final Fn3 H;

    public i_2(j_2 navigator, ComposableContent content) {
        WindowProperties properties = new WindowProperties();
        SupportFunctions.requireNotNullParameter(navigator, "navigator");
        SupportFunctions.requireNotNullParameter(content, "content");
        super(navigator);
        G = properties;
        H = content;
    }
}
