package app.solbero.sync;

// Kind 0 forwards to the listener held by a TrendListener; any other kind wraps a plain completion listener.
public final class CompletionForwarder implements ce.f_2.c_2 {
    public final int kind;
    public final Object target;

    public CompletionForwarder(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onComplete(ce.d_2 p0, ce.f_2 p1) {
        switch (this.kind) {
            case 0: {
                ce.f_2.c_2 trendListener = ((MeasurementTrends.TrendListener) this.target).listener;
                // Kind 0 drops the call when the trend listener holds no listener or the reference
                // is null.
                if (trendListener != null && p1 != null) {
                    trendListener.onComplete(p0, p1);
                }
                return;
            }
            default: {
                ce.f_2.c_2 listener = (ce.f_2.c_2) this.target;
                // The default kind requires a non-null reference, then forwards only if a listener
                // was supplied.
                li.j_2.g(p1, "p1");
                if (listener != null) {
                    listener.onComplete(p0, p1);
                    return;
                }
                return;
            }
        }
    }
}
