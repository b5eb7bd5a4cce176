/*
 * Keeps the measurement in EnterHeightDialogFragment in step with its pickers as they turn, keying
 * each entry by the fragment's date. Type 0 is the primary picker, type 1 the secondary picker,
 * and any other type is the single picker used by one-value units.
 */
package app.height;

import android.widget.NumberPicker;

import app.measurement2.HeightMeasurement;
import app.measurement2.TrackedMeasurement;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int type;
    public final EnterHeightDialogFragment fragment;

    public PickerValueChangeListener(EnterHeightDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int type = this.type;
        Integer noValue = null;
        EnterHeightDialogFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    HeightMeasurement measurement = fragment.measurement;
                    Integer value = newVal;
                    long date = fragment.date;
                    // Both parts are written on every change, so the entry for this date always
                    // pairs the new primary value with the secondary picker's current value. If
                    // there is no secondary picker, the secondary part is set to null.
                    measurement.setPrimaryValue(value, date);
                    HeightMeasurement current = fragment.measurement;
                    NumberPicker other = fragment.secondaryPicker;
                    current.setSecondaryValue(other != null ? Integer.valueOf(other.getValue()) : noValue, date);
                    return;
                }
            case 1:
                {
                    HeightMeasurement measurement = fragment.measurement;
                    Integer value = newVal;
                    long date = fragment.date;
                    // This mirrors type 0. The secondary part takes newVal, and the primary part
                    // is reread from its picker, or set to null if that picker is absent.
                    measurement.setSecondaryValue(value, date);
                    HeightMeasurement current = fragment.measurement;
                    NumberPicker other = fragment.primaryPicker;
                    current.setPrimaryValue(other != null ? Integer.valueOf(other.getValue()) : noValue, date);
                    return;
                }
            default:
                {
                    TrackedMeasurement measurement = fragment.measurement;
                    Long key = fragment.date;
                    // A single-picker unit stores the raw picker value as a float, overwriting any
                    // earlier value for the same date.
                    measurement.values.put(key, (float) newVal);
                    return;
                }
        }
    }
}
