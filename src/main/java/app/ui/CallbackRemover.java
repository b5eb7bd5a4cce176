/*
 * Pairs a host view with a Runnable so that dispose() can pass that Runnable to removeCallbacks on
 * the host's handler.
 */
package app.ui;

import core.RepeatMenuItemAction;

public final class CallbackRemover implements RepeatMenuItemAction {
    public final HostView host;
    public final Runnable callback;

    public CallbackRemover(HostView host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(callback);
    }
}
