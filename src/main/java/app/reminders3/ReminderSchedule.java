/*
 * Declares the accessors and copy methods that DailyReminder and WeeklyReminder implement, and
 * adds formatTime, which turns the zero-based hour and minute into 12-hour text with the AM or PM
 * string from a StringLoader.
 */
package app.reminders3;

import com.talsaria.solbero.R;

import app.analytics.StringLoader;

import g1.h1_2;

import uc.a0_2;

public abstract class ReminderSchedule {

    /// Returns a copy with the given interval
    public abstract ReminderSchedule withInterval(int interval);

    /// Returns a copy with the given hour and minute
    public abstract ReminderSchedule withTime(int hour, int minute);

    public abstract int getHourZeroBased();

    public abstract long getReminderId();

    public abstract int getInterval();

    public abstract int getMinutesZeroBased();

    public abstract RepeatInterval getType();

    public abstract boolean isRepeating();

    /**
     * Formats the reminder time as 12-hour clock text with an AM/PM suffix.
     */
    public final String formatTime(StringLoader resourceLoader) {
        a0_2.z(resourceLoader, "resourceLoader");
        // Minutes below 10 go through h1_2.B together with "0"; 10 and above are used as plain
        // digits.
        String minutes = this.getMinutesZeroBased() < 10 ?
                h1_2.B("0", this.getMinutesZeroBased()) :
                String.valueOf(this.getMinutesZeroBased());
        String aorPm = resourceLoader.getString(R.string.am);
        String time = String.valueOf(this.getHourZeroBased());
        // Hour 0 becomes 12 with AM, 1 to 11 stay with AM, 12 stays with PM, and 13 to 23 lose 12
        // and take PM, so 15 and 5 minutes give 3:05 plus the PM string. Hours outside 0 to 23
        // print unchanged with AM.
        if (this.getHourZeroBased() == 12) {
            aorPm = resourceLoader.getString(R.string.pm);
        } else {
            if (this.getHourZeroBased() == 0) {
                time = "12";
            } else if (this.getHourZeroBased() <= 23 && 13 <= this.getHourZeroBased()) {
                aorPm = resourceLoader.getString(R.string.pm);
                time = String.valueOf(this.getHourZeroBased() - 12);
            }
        }
        return (time + ":" + minutes + " " + aorPm);
    }

}
