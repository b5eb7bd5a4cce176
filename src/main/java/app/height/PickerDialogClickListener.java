/*
 * Handles the two buttons of EnterHeightDialogFragment, chosen by type: type 0 saves the height
 * and closes the dialog, and any other type only closes it. When nothing has been recorded yet,
 * saving first copies the current picker values into the measurement. It then passes the
 * measurement to MeasurementRepository.saveMeasurement, logs a "height_saved" event with the
 * measurement label, and dismisses the dialog.
 */
package app.height;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import app.analytics.AnalyticsTracker;
import app.syvivel.MeasurementRepository;
import app.measurement2.HeightMeasurement;
import app.measurement2.TrackedMeasurement;
import app.units.UnitTypeResolver;

public final class PickerDialogClickListener implements View.OnClickListener {
    public final int type;
    public final EnterHeightDialogFragment fragment;

    public PickerDialogClickListener(EnterHeightDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EnterHeightDialogFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // Nothing was picked yet: take the current picker values.
                    if (fragment.measurement.values.isEmpty()) {
                        int unitType = fragment.measurement.getUnitType();
                        // EnterHeightWhenMappings gives 1 only for the unit type whose ordinal is
                        // 0, which takes the single-picker branch. Every other unit type reads 0
                        // and falls to the default branch, which uses two pickers.
                        int mapped = EnterHeightWhenMappings.$EnumSwitchMapping$0[UnitTypeResolver.ordinal(unitType)];
                        long date = fragment.date;
                        switch (mapped) {
                            case 1:
                                {
                                    // For a single-picker unit, the picker value is stored as a
                                    // float keyed by the dialog date, so value 170 with date d
                                    // gives values {d: 170.0}. If the picker is missing, values
                                    // stays empty and the measurement is still saved below.
                                    NumberPicker picker = fragment.singlePicker;
                                    if (picker != null) {
                                        int value = picker.getValue();
                                        TrackedMeasurement measurement = fragment.measurement;
                                        Long key = date;
                                        measurement.values.put(key, (float) value);
                                    }
                                    break;
                                }
                            default:
                                {
                                    // For a two-picker unit, the primary and secondary values are
                                    // set separately for the same date. Either picker may be
                                    // absent, and an absent picker is skipped.
                                    NumberPicker picker = fragment.primaryPicker;
                                    if (picker != null) {
                                        int value = picker.getValue();
                                        fragment.measurement.setPrimaryValue(value, date);
                                    }
                                    NumberPicker secondPicker = fragment.secondaryPicker;
                                    if (secondPicker != null) {
                                        int value = secondPicker.getValue();
                                        fragment.measurement.setSecondaryValue(value, date);
                                    }
                                    break;
                                }
                        }
                    }
                    // This step runs whether or not values were filled above. When
                    // PickerValueChangeListener has already recorded entries, the pickers are not
                    // read again and those entries are saved as they are.
                    HeightMeasurement measurement = fragment.measurement;
                    MeasurementRepository.saveMeasurement(measurement);
                    AnalyticsTracker.logEvent$default((AnalyticsTracker) fragment.analytics.getValue(), "height_saved",
                            fragment.measurement.label, null, 4);
                    // getDialog may return null, and then nothing is dismissed, although the save
                    // and the analytics event have already happened.
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 dismisses the dialog without touching or saving the
                    // measurement.
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
