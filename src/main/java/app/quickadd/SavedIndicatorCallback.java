package app.quickadd;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText;

import app.calculation.model.MeasurementWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for a database write. It builds the saved message from the label and the
 * measurement name and passes it to the edit text's savedStateListener.
 */
public final class SavedIndicatorCallback implements DatabaseReference.CompletionListener {

    public final MeasurementEditText editText;
    public final String label;
    public final MeasurementWrapper measurement;

    public SavedIndicatorCallback(MeasurementEditText measurementEditText, String str, MeasurementWrapper trackedMeasurement) {
        this.editText = measurementEditText;
        this.label = str;
        this.measurement = trackedMeasurement;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        MeasurementEditText measurementEditText = this.editText;
        Intrinsics.checkNotNullParameter(measurementEditText, "this$0");
        String string = this.label;
        Intrinsics.checkNotNullParameter(string, "$p0");
        MeasurementWrapper trackedMeasurement = this.measurement;
        Intrinsics.checkNotNullParameter(trackedMeasurement, "$m");
        // A null ref throws here, before any message is built or sent.
        Intrinsics.checkNotNullParameter(databaseReference, "ref");
        if (databaseError != null) {
            return;
        }
        String string2 = measurementEditText.getContext().getString(R.string.saved_indicator_text, string, trackedMeasurement.getName());
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026dicator_text, p0, m.name)");
        // The listener is read when the write completes, not when this callback is created. After
        // onViewRecycled sets it to null, a late completion shows nothing.
        Function1 function1 = measurementEditText.getSavedStateListener();
        if (function1 != null) {
            function1.invoke(string2);
        }
    }
}
