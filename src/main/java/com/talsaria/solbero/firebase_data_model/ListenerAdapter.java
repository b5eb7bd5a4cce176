/*
 * Adapts two function objects to the value-event callback interface. A data change passes the raw
 * snapshot to listener, and a cancellation passes databaseError.c() to errorListener when one was
 * given. The one-argument constructor leaves errorListener null.
 */
package com.talsaria.solbero.firebase_data_model;

public final class ListenerAdapter implements ad.r_2 {
    private final lh.k_2 listener;
    private final lh.k_2 errorListener;

    public ListenerAdapter(lh.k_2 listener) {
        this(listener, null);
    }

    public ListenerAdapter(lh.k_2 listener, lh.k_2 errorListener) {
        uc.a0_2.z(listener, "listener");
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public final lh.k_2 getListener() {
        return this.listener;
    }

    /**
     * Cancellation's exception goes to errorListener; without one it is dropped after the null
     * check.
     */
    @Override
    public void onCancelled(ad.d_2 databaseError) {
        uc.a0_2.z(databaseError, "p0");
        if (this.errorListener != null) {
            this.errorListener.invoke(databaseError.c());
        }
    }

    @Override
    public void onDataChange(ad.c_2 dataSnapshot) {
        uc.a0_2.z(dataSnapshot, "p0");
        // The snapshot is passed on unconverted, so any mapping to a model type is left to the
        // listener.
        this.listener.invoke(dataSnapshot);
    }
}
