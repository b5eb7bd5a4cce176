/*
 * Zero-argument function object that passes its stored ChannelValueEventListener to the stored
 * query's h each time it is invoked, and then returns zg.p_2.a.
 */
package com.talsaria.solbero.firebase_data_model;

public final class ListenerRemover extends mh.l_2 implements lh.a_2 {
    final ChannelValueEventListener listener;
    final ad.p_2 query;

    public ListenerRemover(ad.p_2 databaseQuery, ChannelValueEventListener valueEventListener) {
        super(0);
        this.query = databaseQuery;
        this.listener = valueEventListener;
    }

    @Override
    public final Object invoke() {
        removeListener();
        return zg.p_2.a;
    }

    public final void removeListener() {
        this.query.h(this.listener);
    }
}
