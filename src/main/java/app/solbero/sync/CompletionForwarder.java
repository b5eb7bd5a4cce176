/*
 * Passes Realtime Database write completions on to a wrapped listener and drops the callback when
 * that listener is absent.
 */
package app.solbero.sync;

// Kind 0 forwards to the listener held by a TrendListener; any other kind wraps a plain completion listener.
public final class CompletionForwarder implements com.google.firebase.database.DatabaseReference.CompletionListener {
    public final int kind;
    public final Object target;

    public CompletionForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(com.google.firebase.database.DatabaseError p0, com.google.firebase.database.DatabaseReference p1) {
        switch (this.kind) {
            case 0: {
                // The listener is read from the TrendListener when the write completes; the call
                // is skipped if either that listener or the reference is null.
                com.google.firebase.database.DatabaseReference.CompletionListener trendListener = ((MeasurementTrends.TrendListener) this.target).listener;
                if (trendListener != null && p1 != null) {
                    trendListener.onComplete(p0, p1);
                }
                return;
            }
            default: {
                com.google.firebase.database.DatabaseReference.CompletionListener listener = (com.google.firebase.database.DatabaseReference.CompletionListener) this.target;
                // Throws NullPointerException for a null reference, before the listener's own null
                // check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
                if (listener != null) {
                    listener.onComplete(p0, p1);
                    return;
                }
                return;
            }
        }
    }
}
