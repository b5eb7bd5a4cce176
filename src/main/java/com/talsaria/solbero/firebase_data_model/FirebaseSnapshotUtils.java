/*
 * Static helpers for database references and queries: attaching callbacks through ListenerAdapter,
 * suspending reads and writes, exposing a query as a flow, and reads that tolerate nulls. Each
 * suspend helper follows the same order. It wraps the caller's continuation in dh.l_2, registers a
 * callback that completes that wrapper, and then returns the wrapper's a() result.
 */
package com.talsaria.solbero.firebase_data_model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FirebaseSnapshotUtils {
    /**
     * Returns an empty list for a null snapshot or for one whose b() yields no children. Any child
     * makes the call throw UnsupportedOperationException, so called directly it only works on
     * empty snapshots.
     */
    public static final <T> List<T> buildListFromSnapshot(ad.c_2 dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        if (dataSnapshot != null) {
            Iterator it = dataSnapshot.b().iterator();
            if (it.hasNext()) {
                uc.a0_2.y((ad.c_2) it.next(), "child");
                throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
            }
        }
        return arrayList;
    }

    public static final ad.g_2 childEmptySafe(ad.g_2 databaseReference, String str) {
        uc.a0_2.z(databaseReference, "<this>");
        // A null name, or one for which ak.m_2.J0 returns true, yields null instead of a child
        // reference, so callers must handle a null result.
        if (str == null || ak.m_2.J0(str)) {
            return null;
        }
        return databaseReference.m(str);
    }

    public static final Object getSnapshotSuspend(ad.p_2 databaseQuery, dh.e_2 continuation) {
        // The resumer completes safeContinuation, and the a() result of safeContinuation is what
        // this function returns.
        dh.l_2 safeContinuation = new dh.l_2(bc.a_2.e0(continuation));
        // A cancelled read resumes the coroutine with its exception, as the resumer is also the
        // error listener.
        SnapshotResumer resumer = new SnapshotResumer(safeContinuation);
        databaseQuery.b(new ListenerAdapter(resumer, resumer));
        return safeContinuation.a();
    }

    public static final <T> T getValueOrNull(ad.c_2 dataSnapshot, Class<T> cls) {
        uc.a0_2.z(dataSnapshot, "<this>");
        uc.a0_2.z(cls, "clazz");
        // Any exception thrown by d(cls) is swallowed and returned as null, so a null result does
        // not tell a read failure apart from a null value.
        try {
            return (T) dataSnapshot.d(cls);
        } catch (Exception unused) {
            return null;
        }
    }

    public static final boolean isEmpty(Measurement measurement) {
        uc.a0_2.z(measurement, "<this>");
        Map eventList = measurement.getEventList();
        // A null event map counts as empty, the same as a map with no entries.
        return eventList == null || eventList.isEmpty();
    }

    public static final void listen(ad.g_2 databaseReference, lh.k_2 listener) {
        uc.a0_2.z(databaseReference, "<this>");
        uc.a0_2.z(listener, "listener");
        // Without an error listener ListenerAdapter drops cancellation, so the listener only ever
        // receives data changes and is never told about errors.
        databaseReference.b(new ListenerAdapter(listener));
    }

    public static final void listenPersistent(ad.p_2 databaseQuery, lh.k_2 listener) {
        uc.a0_2.z(databaseQuery, "<this>");
        uc.a0_2.z(listener, "listener");
        // Registers with c rather than b, and with no error listener, so cancellations on this
        // path are dropped as well.
        databaseQuery.c(new ListenerAdapter(listener));
    }

    public static final void listenToChildChanges(ad.g_2 databaseReference, lh.n_2 listener) {
        uc.a0_2.z(databaseReference, "<this>");
        uc.a0_2.z(listener, "listener");
        // The child listener gets a null second argument; it is registered wrapped in fd.a_2
        // together with the reference's a field and f() result.
        ChildEventListener childListener = new ChildEventListener(listener, null);
        databaseReference.a(new fd.a_2(databaseReference.a, childListener, databaseReference.f()));
    }

    public static final Object setValueSuspend(ad.g_2 databaseReference, Object obj, dh.e_2 continuation) {
        dh.l_2 safeContinuation = new dh.l_2(bc.a_2.e0(continuation));
        // CompletionResumer completes safeContinuation when q reports back for the written value.
        databaseReference.q(obj, new CompletionResumer(safeContinuation));
        return safeContinuation.a();
    }

    public static final ek.g_2 valueEventFlow(ad.p_2 databaseQuery) {
        uc.a0_2.z(databaseQuery, "<this>");
        // Only builds the flow around ValueEventFlowProducer for this query; nothing is registered
        // on the query by this line itself.
        return new ek.c_2(new ValueEventFlowProducer(databaseQuery, null), dh.k_2.w, -2, dk.a_2.SUSPEND);
    }

    public static final void listen(ad.p_2 databaseQuery, lh.k_2 listener) {
        uc.a0_2.z(databaseQuery, "<this>");
        uc.a0_2.z(listener, "listener");
        // Query counterpart of the reference overload; it has no error listener either, so the
        // listener only ever sees data changes.
        databaseQuery.b(new ListenerAdapter(listener));
    }

    public static final void listenPersistent(ad.g_2 databaseReference, lh.k_2 listener) {
        uc.a0_2.z(databaseReference, "<this>");
        uc.a0_2.z(listener, "listener");
        databaseReference.c(new ListenerAdapter(listener));
    }

    public static final Object getSnapshotSuspend(ad.g_2 databaseReference, dh.e_2 continuation) {
        dh.l_2 safeContinuation = new dh.l_2(bc.a_2.e0(continuation));
        // SnapshotResumerAlt acts as both the data listener and the error listener, so a cancelled
        // read resumes the caller with its exception rather than leaving it suspended.
        SnapshotResumerAlt resumer = new SnapshotResumerAlt(safeContinuation);
        databaseReference.b(new ListenerAdapter(resumer, resumer));
        return safeContinuation.a();
    }
}
