/*
 * Completion callback for a Realtime Database write. It logs the error and the reference, or null,
 * at debug level and adds a Crashlytics log line when the write failed. The error is not rethrown.
 */
package app.solbero.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import timber.log.Timber;

public final class MeasurementIndexListener implements DatabaseReference.CompletionListener {
    @Override
    public final void onComplete(DatabaseError error, DatabaseReference snapshot) {
        if (snapshot != null) {
            Timber.d("Measurement indices complete: " + error + " -- Snapshot: " + snapshot);
        } else {
            Timber.d("Measurement indices complete: " + error + " -- Snapshot: null");
        }
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error caught in Measurement.initializeMeasurementIndices()");
        }
    }
}
