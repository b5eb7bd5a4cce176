package app.solbero.sync;

import app.calculation.FirebaseExtensionsKt;
import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.HashMap;

/**
 * Logs each data change and writes the built map back at the snapshot's location, with completion
 * reported to MeasurementIndexListener.
 */
public final class MeasurementValueListener implements ce.v_2 {
    @Override
    public final void onDataChange(ce.c_2 snapshot) {
        tm.a_2.a("Mutable Data: %s", snapshot.toString());
        final HashMap<String, Object> hashMap = new HashMap<>();
        ce.b_2 it = snapshot.b();
        while (it.n.hasNext()) {
            pe.m_2 next = (pe.m_2) it.n.next();
            // Each child is wrapped as its own snapshot so it can be read as a Measurement on its
            // own.
            ce.c_2 childSnapshot = new ce.c_2(it.o.b.k(next.a.n), pe.i_2.c(next.b));
            final Measurement measurement = FirebaseExtensionsKt.getValueOrNull(childSnapshot, Measurement.class);
        }
        snapshot.b.q(hashMap, new MeasurementIndexListener());
    }

    @Override
    public final void onCancelled(ce.d_2 error) {
    }
}
