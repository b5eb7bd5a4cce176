package app.calories;

import android.widget.RadioGroup;

import app.chart.ChartItem;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

/**
 * Rebuilds the chart from one item each time the range selection changes.
 */
public final class PlotRangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CaloriesFragmentBase fragment;
    public final ChartItem item;

    public PlotRangeListener(CaloriesFragmentBase fragment, ChartItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final CaloriesFragmentBase fragment = this.fragment;
        final ChartItem item = this.item;
        int defaultFlags = CaloriesFragmentBase.DEFAULT_FLAGS;
        // Clearing and resetting the zoom first keeps earlier data and window from carrying over.
        fragment.binding.chart.clearData();
        fragment.binding.chart.fitScreen();
        MultipleSourceLineChart chart = fragment.binding.chart;
        chart.addPlottableItem(item, 0);
        switch (checkedId) {
            // Fitting again after re-adding data spans the whole data set.
            case R.id.buttonAll:
                fragment.binding.chart.fitScreen();
                return;
            case R.id.buttonMonth:
                fragment.binding.chart.setTimeWindowToPeriod(MultipleSourceLineChart.Period.MONTH);
                return;
            case R.id.buttonWeek:
                fragment.binding.chart.setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK);
                return;
            // Unknown ids keep the re-added data at the default zoom.
            default:
                return;
        }
    }
}
