/*
 * Responds to a click for one event of a tracked measurement. It looks up the repository reference
 * for the measurement's name, goes to the eventList child keyed by the event's timestamp, calls
 * q(null, null) on that child, and then calls registerListener(null) on the measurement. The
 * change listener is notified at the end in every case, including when no timestamp was given.
 */
package app.measurements;

import android.view.View;

import ad.g_2;

import app.syvivel.MeasurementRepository;

import app.dialog.ChangeListener;

import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;

import uc.a0_2;

public final class EventDeleteClickListener implements View.OnClickListener {
    public final TrackedMeasurement measurementWrapper;
    public final Long date;
    public final ChangeListener listener;

    public EventDeleteClickListener(Long l, TrackedMeasurement trackedMeasurement, ChangeListener changeListener) {
        this.date = l;
        this.measurementWrapper = trackedMeasurement;
        this.listener = changeListener;
    }

    @Override
    public final void onClick(View view) {
        Long l = this.date;
        TrackedMeasurement trackedMeasurement = this.measurementWrapper;
        if (l != null) {
            long longValue = l.longValue();
            MeasurementRepository measurementRepository = MeasurementRepository.INSTANCE;
            String str = trackedMeasurement.name;
            a0_2.z(str, "name");
            g_2 measurementRef = MeasurementRepository.getMeasurementRef(str);
            // The child key is the timestamp's decimal text, so 1234 becomes "1234". A null
            // measurement reference skips the lookup, and the child call below is then skipped
            // too.
            g_2 childEmptySafe = measurementRef != null ? FirebaseSnapshotUtils.childEmptySafe(measurementRef.m("eventList"), String.valueOf(longValue)) : null;
            if (childEmptySafe != null) {
                childEmptySafe.q(null, null);
            }
            trackedMeasurement.registerListener(null);
        }
        this.listener.onChanged();
    }
}
