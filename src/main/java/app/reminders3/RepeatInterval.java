/*
 * Two repeat choices, each holding the string resource id of its label.
 */
package app.reminders3;

import com.talsaria.solbero.R;

public enum RepeatInterval {
    DAILY(R.string.day), 
    WEEKLY(R.string.week);

    public final int labelRes;

    RepeatInterval(int labelRes) {
        this.labelRes = labelRes;
    }
}
