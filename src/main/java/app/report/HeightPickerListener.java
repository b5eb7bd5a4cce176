/*
 * Reacts to the inches picker in the height dialog. Each change writes the new inches and re-reads
 * the feet picker, so both parts of the stored height are keyed by the dialog's createdAt.
 */
package app.report;

import android.widget.NumberPicker;

import app.calculation.model.HeightMeasurement;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPickerListener implements NumberPicker.OnValueChangeListener {
    public final HeightDialogFragment fragment;

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        HeightDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.heightState.setInches(newVal, fragment.createdAt);
        HeightMeasurement heightState = fragment.heightState;
        NumberPicker ftPicker = fragment.ftPicker;
        // A missing feet picker passes null instead of failing, which leaves the null case to
        // setFeet.
        heightState.setFeet(ftPicker != null ? Integer.valueOf(ftPicker.getValue()) : null, fragment.createdAt);
    }

    public HeightPickerListener(HeightDialogFragment fragment) {
        this.fragment = fragment;
    }
}
