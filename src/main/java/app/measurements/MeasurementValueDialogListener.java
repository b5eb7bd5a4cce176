/*
 * Saves the number typed into a dialog's field for one event date when the dialog's button is
 * pressed, and dismisses the dialog on every path. A changed value is stored on the measurement
 * with that date, registerListener(null) is called, and the adapter's onboarding state moves to
 * ReadyToSeeSurvey.
 */
package app.measurements;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.measurement2.TrackedMeasurement;

import app.onboarding.UnitSystem;

public final class MeasurementValueDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Float previousValue;
    public final TrackedMeasurement measurementWrapper;
    public final Long date;
    public final EventAdapter adapter;

    public MeasurementValueDialogListener(EditText editText, Float previousValue, TrackedMeasurement trackedMeasurement, Long date, EventAdapter eventAdapter) {
        this.editText = editText;
        this.previousValue = previousValue;
        this.measurementWrapper = trackedMeasurement;
        this.date = date;
        this.adapter = eventAdapter;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        // Empty text, or text that is not a number, stores nothing.
        if (!TextUtils.isEmpty(this.editText.getText().toString())) {
            float parseFloat;
            try {
                parseFloat = Float.parseFloat(this.editText.getText().toString());
            } catch (NumberFormatException e) {
                // Unparseable text still closes the dialog, and the early return keeps the final
                // dismiss from running a second time.
                di.dismiss();
                return;
            }
            // Only store the value when it differs from the one shown before
            if (this.previousValue == null || parseFloat != this.previousValue.floatValue()) {
                TrackedMeasurement trackedMeasurement = this.measurementWrapper;
                trackedMeasurement.setValue(parseFloat, this.date, null);
                trackedMeasurement.registerListener(null);
                this.adapter.onboardingStateManager.updateState(UnitSystem.ReadyToSeeSurvey);
            }
        }
        di.dismiss();
    }
}
