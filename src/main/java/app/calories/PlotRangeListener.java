/*
 * Redraws a fragment's chart whenever the selected range button changes. It clears the chart,
 * resets the zoom and re-adds the item captured at construction, then applies the time window for
 * the checked button.
 */
package app.calories;

import android.widget.RadioGroup;

import app.chart.ChartData;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

public final class PlotRangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CaloriesFragmentBase fragment;
    public final ChartData item;

    public PlotRangeListener(CaloriesFragmentBase fragment, ChartData item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Clearing before re-adding stops the item from being plotted again on top of itself each
        // time the range changes.
        fragment.getBinding().getChart().clearData();
        fragment.getBinding().getChart().fitScreen();
        fragment.getBinding().getChart().addPlottableItem(item, 0);
        switch (checkedId) {
            case R.id.buttonAll:
                // For "all", the chart is fitted to the screen again, so the whole data range is
                // shown.
                fragment.getBinding().getChart().fitScreen();
                return;
            case R.id.buttonMonth:
                fragment.getBinding().getChart().setTimeWindowToPeriod(MultipleSourceLineChart.Period.MONTH);
                return;
            case R.id.buttonWeek:
                fragment.getBinding().getChart().setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK);
                return;
            // Unknown ids leave the item redrawn at the fit-screen zoom, with no window applied.
            default:
                return;
        }
    }
}
