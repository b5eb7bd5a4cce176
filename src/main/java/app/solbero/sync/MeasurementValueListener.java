/*
 * Handles a read of the measurements node. It logs the snapshot, reads each child as a
 * Measurement, then calls updateChildren on the same reference with the map built here.
 * MeasurementIndexListener receives the outcome of that write.
 */
package app.solbero.sync;

import app.calculation.FirebaseExtensionsKt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.talsaria.solbero.firebase_data_model.Measurement;
import timber.log.Timber;

import java.util.HashMap;

public final class MeasurementValueListener implements ValueEventListener {
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Timber.d("Mutable Data: %s", snapshot.toString());
        final HashMap<String, Object> hashMap = new HashMap<>();
        for (DataSnapshot childSnapshot : snapshot.getChildren()) {
            final Measurement measurement = FirebaseExtensionsKt.getValueOrNull(childSnapshot, Measurement.class);
        }
        snapshot.getRef().updateChildren(hashMap, new MeasurementIndexListener());
    }

    /**
     * Cancellation is ignored, so no update is attempted.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
