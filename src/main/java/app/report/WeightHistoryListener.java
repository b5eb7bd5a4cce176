/*
 * Listens to a picker in the height dialog. It stores each picked value in the event list of the
 * fragment's heightState under the dialog's createdAt key, and no other field is touched.
 */
package app.report;

import android.widget.NumberPicker;

import app.calculation.model.MeasurementWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class WeightHistoryListener implements NumberPicker.OnValueChangeListener {
    public final HeightDialogFragment fragment;

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        HeightDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MeasurementWrapper heightState = fragment.heightState;
        Long createdAt = fragment.createdAt;
        // The int is widened to float, so a pick of 72 is stored as 72.0.
        heightState.getEventList().put(createdAt, (float) newVal);
    }

    public WeightHistoryListener(HeightDialogFragment fragment) {
        this.fragment = fragment;
    }
}
