/*
 * Holds the widgets of a statistics screen: a scroll view, unit and period spinners, a list, and
 * several labels. Unlike the other holders, it also keeps the root scroll view as a field. The
 * constructor only assigns, so the holder reflects exactly the widgets passed in.
 */
package app.binding;

import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatsBinding {
    public final ScrollView scrollView;
    public final Spinner unitSpinner;
    public final RecyclerView listView;
    public final TextView titleView;
    public final Spinner periodSpinner;
    public final TextView startLabel;
    public final TextView endLabel;
    public final TextView summaryView;
    public final TextView emptyView;

    /**
     * Arguments are positional. The two Spinners and the five TextViews (title, start, end,
     * summary, empty) can be swapped among themselves without a compile error.
     */
    public StatsBinding(
            ScrollView scrollView,
            Spinner unitSpinner,
            RecyclerView listView,
            TextView titleView,
            Spinner periodSpinner,
            TextView startLabel,
            TextView endLabel,
            TextView summaryView,
            TextView emptyView) {
        this.scrollView = scrollView;
        this.unitSpinner = unitSpinner;
        this.listView = listView;
        this.titleView = titleView;
        this.periodSpinner = periodSpinner;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.summaryView = summaryView;
        this.emptyView = emptyView;
    }
}
