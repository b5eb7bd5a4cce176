/*
 * Forwards each value-event callback into the producer scope's channel, wrapping a data change as
 * ListenerSource.Changed and a cancellation as ListenerSource.Cancelled. producerScope must be a
 * dk.q_2 at runtime, because its z field is what receives the value through q. A dk.k_2 result
 * means the send failed; it is only logged and never thrown back to the caller.
 */
package com.talsaria.solbero.firebase_data_model;

public final class ChannelValueEventListener implements ad.r_2 {
    final dk.r_2 producerScope;

    public ChannelValueEventListener(dk.r_2 producerScope) {
        this.producerScope = producerScope;
    }

    @Override
    public void onCancelled(ad.d_2 databaseError) {
        uc.a0_2.z(databaseError, "error");
        cm.c_2.a(databaseError.b, new Object[0]);
        Object result = ((dk.q_2) this.producerScope).z.q(new ListenerSource.Cancelled(databaseError));
        if (result instanceof dk.k_2) {
            cm.c_2.a("Failure emitting value onCancelled: " + dk.l_2.a(result));
        }
    }

    @Override
    public void onDataChange(ad.c_2 dataSnapshot) {
        uc.a0_2.z(dataSnapshot, "snapshot");
        Object result = ((dk.q_2) this.producerScope).z.q(new ListenerSource.Changed(dataSnapshot));
        if (result instanceof dk.k_2) {
            cm.c_2.a("Failure emitting value onDataChange: " + dk.l_2.a(result));
        }
    }
}
