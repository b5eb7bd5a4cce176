package app.quickadd;

import database.CompletionListener;
import database.DatabaseError;
import database.DatabaseReference;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText;

import app.measurement2.TrackedMeasurement;

import functions.Function1;

import runtime.KotlinIntrinsics;

/**
 * Completion listener for a database write. It builds the saved message from the label and the
 * measurement name and passes it to the edit text's savedStateListener.
 */
public final class SavedIndicatorCallback implements CompletionListener {

    public final MeasurementEditText editText;
    public final String label;
    public final TrackedMeasurement measurement;

    public SavedIndicatorCallback(MeasurementEditText measurementEditText, String str, TrackedMeasurement trackedMeasurement) {
        this.editText = measurementEditText;
        this.label = str;
        this.measurement = trackedMeasurement;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        int ofInflate = MeasurementEditText.initMarker;
        MeasurementEditText measurementEditText = this.editText;
        KotlinIntrinsics.checkNotNullParameter(measurementEditText, "this$0");
        String string = this.label;
        KotlinIntrinsics.checkNotNullParameter(string, "$p0");
        TrackedMeasurement trackedMeasurement = this.measurement;
        KotlinIntrinsics.checkNotNullParameter(trackedMeasurement, "$m");
        // A null ref throws here, before any message is built or sent.
        KotlinIntrinsics.checkNotNullParameter(databaseReference, "ref");
        String string2 = measurementEditText.getContext().getString(R.string.saved_indicator_text, string, trackedMeasurement.name);
        KotlinIntrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026dicator_text, p0, m.name)");
        // The listener is read when the write completes, not when this callback is created. After
        // onViewRecycled sets it to null, a late completion shows nothing.
        Function1 function1 = measurementEditText.savedStateListener;
        if (function1 != null) {
            function1.invoke(string2);
        }
    }
}
