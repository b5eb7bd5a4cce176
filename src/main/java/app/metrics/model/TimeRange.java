/*
 * Selectable time ranges for metric views, each carrying the string resource id of its label.
 */
package app.metrics.model;

import com.talsaria.solbero.R;

public enum TimeRange {
    ALL(R.string.all),
    PAST_WEEK(R.string.past_week),
    PAST_MONTH(R.string.past_month),
    PAST_YEAR(R.string.past_year),
    CUSTOM(R.string.custom);

    public final int labelRes;

    TimeRange(int labelRes) {
        this.labelRes = labelRes;
    }
}
