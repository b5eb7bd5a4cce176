/*
 * Adapts Android's TimePickerDialog.OnTimeSetListener to a three-argument function, passing the
 * picker, hour and minute through unchanged each time a time is set.
 */
package app.reminders3;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import functions.Function3;

import intrinsics.KotlinIntrinsics;

public final class TimePickerCallback
implements TimePickerDialog.OnTimeSetListener {
    public final Function3 callback;

    public TimePickerCallback(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The callback is checked on every call, so a null given to the constructor fails here and
        // not at construction.
        KotlinIntrinsics.checkNotNullParameter(this.callback, "$tmp0");
        this.callback.invoke(timePicker, hourOfDay, minute);
    }
}
