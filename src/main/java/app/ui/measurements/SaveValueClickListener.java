/*
 * Saves the number typed into a dialog's text field as a measurement value at the given timestamp;
 * every path ends by dismissing the dialog.
 */
package app.ui.measurements;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.calculation.model.MeasurementWrapper;

public final class SaveValueClickListener implements DialogInterface.OnClickListener {

    public SaveValueClickListener(EditText input, Float savedValue, MeasurementWrapper measurementWrapper,
                           Long timeStamp) {
        this.input = input;
        this.savedValue = savedValue;
        this.measurementWrapper = measurementWrapper;
        this.timeStamp = timeStamp;
    }

    public final EditText input;
    public final Float savedValue;
    public final MeasurementWrapper measurementWrapper;
    public final Long timeStamp;

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        // Empty input skips saving; text that does not parse as a float, such as "abc", closes the
        // dialog without writing anything.
        if (!TextUtils.isEmpty(input.getText().toString())) {
            float newValue;
            try {
                newValue = Float.parseFloat(input.getText().toString());
            } catch (NumberFormatException e) {
                dialog.dismiss();
                return;
            }

            // If the value hasn't been changed don't do anything
            boolean isSameAsSaved;
            // The comparison unboxes savedValue, and a null savedValue means any parsed number is
            // written. E.g. saved 70.0 and typed "70" parse equal, so the write is skipped.
            isSameAsSaved = (savedValue != null) && (newValue == savedValue);
            if (!isSameAsSaved)  {
                measurementWrapper.writeValue(newValue, timeStamp, null);
                // Called only after a write, never when the value is unchanged.
                measurementWrapper.registerListener(null);
            }
        }
        dialog.dismiss();
    }
}
