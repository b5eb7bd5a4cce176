/*
 * Deletes the measurement tagged on the clicked view by writing null to its Firebase node, which
 * removes the node. Nothing happens when the repo returns no reference for that name.
 */
package app.measurement.ui;

import android.view.View;

import com.google.firebase.database.DatabaseReference;
import app.calculation.model.MeasurementWrapper;
import app.repo.MeasurementRepo;

public final class ArchiveDeleteClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeasurementWrapper measurementWrapper = (MeasurementWrapper) view.getTag();
        String name = measurementWrapper.getName();
        DatabaseReference measurementRef = MeasurementRepo.INSTANCE.getMeasurementRef(name);
        if (measurementRef != null) {
            measurementRef.setValue(null);
        }
    }
}
