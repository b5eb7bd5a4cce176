/*
 * Completion listener for a database write made from a measurement field. On success it formats
 * the saved-indicator text from the label and the measurement's name and passes it to the field's
 * saved-state listener. On error it does nothing.
 */
package app.quickadd;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText;

import app.calculation.model.MeasurementWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SavedIndicatorCallback implements DatabaseReference.CompletionListener {

    public final MeasurementEditText editText;
    public final String label;
    public final MeasurementWrapper measurement;

    public SavedIndicatorCallback(MeasurementEditText measurementEditText, String label, MeasurementWrapper trackedMeasurement) {
        this.editText = measurementEditText;
        this.label = label;
        this.measurement = trackedMeasurement;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        MeasurementEditText measurementEditText = this.editText;
        // These checks fail fast if any captured value or the reference is null, before the error
        // is even examined.
        Intrinsics.checkNotNullParameter(measurementEditText, "this$0");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$p0");
        MeasurementWrapper trackedMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(trackedMeasurement, "$m");
        Intrinsics.checkNotNullParameter(databaseReference, "ref");
        // Errors are dropped: no message is built and the listener is not called.
        if (databaseError != null) {
            return;
        }
        // The resource gets the label as its first argument and the measurement name as its
        // second.
        String message = measurementEditText.getContext().getString(R.string.saved_indicator_text, label, trackedMeasurement.getName());
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026dicator_text, p0, m.name)");
        Function1 savedStateListener = measurementEditText.getSavedStateListener();
        // The listener is read when the write completes, not when it began. It may be null by
        // then, for example after onViewRecycled cleared it, and then no message is shown.
        if (savedStateListener != null) {
            savedStateListener.invoke(message);
        }
    }
}
