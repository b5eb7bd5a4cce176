package com.talsaria.solbero.firebase_data_model;

public final class ListenerAdapter implements ad.r_2 {
    private final lh.k_2 listener;

    public ListenerAdapter(lh.k_2 listener) {
        uc.a0_2.z(listener, "listener");
        this.listener = listener;
    }

    public final lh.k_2 getListener() {
        return this.listener;
    }

    /**
     * Cancellation is dropped after the null check; wrapped listeners never learn that listening
     * stopped.
     */
    @Override
    public void onCancelled(ad.d_2 databaseError) {
        uc.a0_2.z(databaseError, "p0");
    }

    @Override
    public void onDataChange(ad.c_2 dataSnapshot) {
        uc.a0_2.z(dataSnapshot, "p0");
        this.listener.invoke(dataSnapshot);
    }
}
