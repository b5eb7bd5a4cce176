/*
 * Callback for LiveQueryLiveData that stores each raw snapshot through setValue. On cancellation
 * it only logs the query and the message of databaseError.c(), so observers keep the previous
 * value.
 */
package com.talsaria.solbero.firebase_data_model;

public final class QueryListener implements ad.r_2 {
    final LiveQueryLiveData liveData;

    public QueryListener(LiveQueryLiveData liveQueryLiveData) {
        this.liveData = liveQueryLiveData;
    }

    @Override
    public void onCancelled(ad.d_2 databaseError) {
        uc.a0_2.z(databaseError, "databaseError");
        ad.p_2 query = this.liveData.query;
        String message = databaseError.c().getMessage();
        cm.c_2.b("Can't listen to query " + query + ", " + message);
    }

    @Override
    public void onDataChange(ad.c_2 dataSnapshot) {
        uc.a0_2.z(dataSnapshot, "dataSnapshot");
        this.liveData.setValue(dataSnapshot);
    }
}
