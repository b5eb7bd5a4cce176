/*
 * Waits for a view's size on each pre-draw pass. Once a cached size exists for the resolver, the
 * listener detaches itself and resumes the waiting continuation with that size.
 */
package app.size;

import android.view.ViewTreeObserver;

import app.flow.g_2;
import app.flow.h_2;

import g1.TextFormatter;

/**
 * A [ViewTreeObserver.OnPreDrawListener] that attempts to resume a continuation with the view's
 * size before it is drawn.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public boolean resumed;
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final g_2 continuation;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver observer, h_2 continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = TextFormatter.getCachedSize(resolver);
        // No size yet: stay registered and let the frame draw, since returning true never cancels
        // drawing.
        if (size == null) {
            return true;
        }
        ViewTreeObserver viewtreeobserver;
        // A dead observer can't be used, so the listener is removed from the view's current
        // observer instead.
        if (observer.isAlive()) {
            viewtreeobserver = observer;
            viewtreeobserver.removeOnPreDrawListener(this);
        } else {
            viewtreeobserver = resolver.view.getViewTreeObserver();
            viewtreeobserver.removeOnPreDrawListener(this);
        }
        // resumed guards against resuming the continuation twice if another pre-draw pass arrives.
        if (!resumed) {
            resumed = true;
            continuation.resumeWith(size);
        }
        return true;
    }
}
