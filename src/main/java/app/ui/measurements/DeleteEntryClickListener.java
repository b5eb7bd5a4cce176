/*
 * Deletes one timestamped event of a measurement from the Firebase database when clicked, then
 * dismisses the dialog that owns the button. The event is addressed as eventList/<timestamp> under
 * the measurement's reference, and writing null to it removes that node.
 */
package app.ui.measurements;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.calculation.FirebaseExtensionsKt;
import app.calculation.model.MeasurementWrapper;
import app.repo.MeasurementRepo;

import com.google.firebase.database.DatabaseReference;

public final class DeleteEntryClickListener implements View.OnClickListener {

    public DeleteEntryClickListener(Long timeStamp, MeasurementWrapper measurementWrapper,
                             AlertDialog alertDialog) {
        this.timeStamp = timeStamp;
        this.measurementWrapper = measurementWrapper;
        this.alertDialog = alertDialog;
    }

    public final Long timeStamp;
    public final AlertDialog alertDialog;
    public final MeasurementWrapper measurementWrapper;

    @Override
    public void onClick(@NonNull View v) {
        // With no timestamp nothing is deleted, but the dialog is still dismissed below.
        if (timeStamp != null) {
            long timeStampL;
            timeStampL = timeStamp.longValue();

            final String measurementName = measurementWrapper.getName();
            final MeasurementRepo repo = MeasurementRepo.INSTANCE;
            final DatabaseReference measurement = repo.getMeasurementRef(measurementName);

            if (measurement != null) {
                // The key is the timestamp written in decimal, e.g. 42 becomes the child "42".
                final DatabaseReference child = FirebaseExtensionsKt.childEmptySafe(
                        measurement.child("eventList"), String.valueOf(timeStampL));

                if (child != null) {
                    // A null value with no completion listener deletes the node without waiting
                    // for a result.
                    child.setValue(null, null);
                }
            }

            // This runs even when the measurement reference was null and nothing was deleted.
            measurementWrapper.registerListener(null);
        }
        alertDialog.dismiss();
    }

}
