/*
 * Holds a query's snapshot converted to clazz, with ObjectListener doing the conversion. The
 * listener is registered with c in onActive and passed to h in onInactive, and both steps are
 * skipped when the query is null.
 */
package com.talsaria.solbero.firebase_data_model;

public final class ObjectLiveData extends androidx.lifecycle.h0 {
    final Class<Object> clazz;
    private final ObjectListener listener;
    final ad.p_2 query;

    public ObjectLiveData(ad.p_2 databaseQuery, Class<Object> cls) {
        // Only clazz is checked for null. A null query is accepted and simply turns listening off.
        uc.a0_2.z(cls, "clazz");
        this.query = databaseQuery;
        this.clazz = cls;
        this.listener = new ObjectListener(this);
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
