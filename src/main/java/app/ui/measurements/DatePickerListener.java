/*
 * Turns a date picked in a date dialog into epoch milliseconds and passes it to the host's date
 * listener, which is read at pick time and may be null.
 */
package app.ui.measurements;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public DatePickerListener(GoalStats host) {
        this.host = host;
    }


    public final GoalStats host;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        GoalStats this_ = host;

        Calendar d = Calendar.getInstance();
        // Only year, month and day are set; hour, minute and second keep the current time, so the
        // result carries the time of day of the pick.
        d.set(year, month, dayOfMonth);

        GoalStats.DateListener callback = this_.dateListener;
        if (callback != null) {
            callback.onDateChanged(d.getTimeInMillis());
        }
    }
}
