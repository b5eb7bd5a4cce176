/*
 * Feeds ObjectLiveData by converting each snapshot with d(clazz) and storing the result through
 * setValue. A cancellation only logs the query and the error message, so the last stored value
 * stays in place.
 */
package com.talsaria.solbero.firebase_data_model;

public final class ObjectListener implements ad.r_2 {
    final ObjectLiveData liveData;

    public ObjectListener(ObjectLiveData objectLiveData) {
        this.liveData = objectLiveData;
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
        ObjectLiveData objectLiveData = this.liveData;
        // Unlike getValueOrNull, this does not catch an exception from d, so a failed conversion
        // propagates out of the callback.
        objectLiveData.setValue(dataSnapshot.d(objectLiveData.clazz));
    }
}
