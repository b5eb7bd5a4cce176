/*
 * Holds the latest raw snapshot of a query, which QueryListener stores through setValue. The
 * listener is registered with c in onActive and passed to h in onInactive. A null query makes both
 * callbacks do nothing, so the value never changes.
 */
package com.talsaria.solbero.firebase_data_model;

public final class LiveQueryLiveData extends androidx.lifecycle.h0 {
    private final QueryListener listener;
    final ad.p_2 query;

    public LiveQueryLiveData(ad.p_2 databaseQuery) {
        this.query = databaseQuery;
        // A single listener instance per object means onInactive hands h the same instance that
        // onActive registered.
        this.listener = new QueryListener(this);
    }

    @Override
    public void onActive() {
        ad.p_2 databaseQuery = this.query;
        if (databaseQuery != null) {
            databaseQuery.c(this.listener);
        }
    }

    @Override
    public void onInactive() {
        ad.p_2 databaseQuery = this.query;
        if (databaseQuery != null) {
            databaseQuery.h(this.listener);
        }
    }
}
