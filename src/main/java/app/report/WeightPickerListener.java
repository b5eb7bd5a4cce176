/*
 * Reacts to the feet picker in the height dialog. Each change writes the new feet value and then
 * re-reads the inches picker, so both parts are saved under the same createdAt.
 */
package app.report;

import android.widget.NumberPicker;

import app.calculation.model.HeightMeasurement;
import kotlin.jvm.internal.Intrinsics;

public final class WeightPickerListener implements NumberPicker.OnValueChangeListener {
    public final HeightDialogFragment fragment;

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        HeightDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.heightState.setFeet(newVal, fragment.createdAt);
        HeightMeasurement heightState = fragment.heightState;
        NumberPicker inPicker = fragment.inPicker;
        // A missing inches picker passes null. Feet are written first and inches second, the
        // reverse of the inches handler.
        heightState.setInches(inPicker != null ? Integer.valueOf(inPicker.getValue()) : null, fragment.createdAt);
    }

    public WeightPickerListener(HeightDialogFragment fragment) {
        this.fragment = fragment;
    }
}
