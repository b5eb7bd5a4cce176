package app.solbero.sync;

public final class MeasurementIndexListener implements ce.f_2.c_2 {
    @Override
    public final void onComplete(ce.d_2 error, ce.f_2 snapshot) {
        if (snapshot != null) {
            tm.a_2.a("Measurement indices complete: " + error + " -- Snapshot: " + snapshot);
        } else {
            tm.a_2.a("Measurement indices complete: " + error + " -- Snapshot: null");
        }
        // The log line above runs on every completion; only a non-null error is reported further.
        if (error != null) {
            pd.f_2.a().b("Error caught in Measurement.initializeMeasurementIndices()");
        }
    }
}
