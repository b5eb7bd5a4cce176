/*
 * Produces a view's size. It returns a cached value at once when getCachedSize finds one;
 * otherwise it waits until a pre-draw pass makes a size available. Equality covers both the view
 * and the subtractPadding flag.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.BranchLambda;
import app.imageloader.LoadContinuation;

import bc.ComposeFunctionCall;

import app.flow.h_2;

import g1.TextFormatter;

import uc.KotlinIntrinsics;

/**
 * A [SizeResolver] that computes the [Size] of a [View].
 */
public final class ViewSizeResolver implements SizeResolver {

    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final Object resolveSize(LoadContinuation loadcontinuation) {
        Object cachedsize = TextFormatter.getCachedSize(this);
        if (cachedsize != null) {
            return cachedsize;
        }
        // Suspend until the view has been measured
        h_2 cancellablecontinuation = new h_2(1, ComposeFunctionCall.intercepted(loadcontinuation));
        cancellablecontinuation.s();
        ViewTreeObserver viewtreeobserver = view.getViewTreeObserver();
        // The listener is handed the same h_2 object so it can resume it with the size. The
        // observer is captured before registration, so the listener can later detach from that
        // same observer.
        PreDrawListener predrawlistener = new PreDrawListener(this, viewtreeobserver, cancellablecontinuation);
        viewtreeobserver.addOnPreDrawListener(predrawlistener);
        // BranchLambda receives the resolver, the observer and the listener; the value of r() is
        // what the caller gets back.
        cancellablecontinuation.j(new BranchLambda(this, viewtreeobserver, predrawlistener, 18));
        return cancellablecontinuation.r();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean out;
        if (this == obj) {
            out = true;
        } else if (obj instanceof ViewSizeResolver) {
            ViewSizeResolver viewsizeresolver = (ViewSizeResolver) obj;
            out = KotlinIntrinsics.areEqual(view, viewsizeresolver.view) && subtractPadding == viewsizeresolver.subtractPadding;
        } else {
            out = false;
        }
        return out;
    }

    @Override
    public final int hashCode() {
        boolean flag = subtractPadding;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a view hash of
        // 10 with subtractPadding true yields 310 + 1231 = 1541.
        int i1 = 1231;
        if (!flag) {
            i1 = 1237;
        }
        return view.hashCode() * 31 + i1;
    }
}
