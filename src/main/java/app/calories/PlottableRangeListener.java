/*
 * Maps the checked range button to a MultipleSourceLineChart period and hands the redraw to
 * CaloriesChartFragment.showChartData, along with the item captured at construction. This class
 * does no drawing itself.
 */
package app.calories;

import android.widget.RadioGroup;

import app.chart.PlottableItem;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

public final class PlottableRangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CaloriesChartFragment presenter;
    public final PlottableItem plottableItem;

    public PlottableRangeListener(CaloriesChartFragment presenter, PlottableItem plottableItem) {
        this.presenter = presenter;
        this.plottableItem = plottableItem;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            // Here "all" is passed as its own Period.ALL, not handled by fitting the screen.
            case R.id.buttonAll:
                presenter.showChartData(plottableItem, MultipleSourceLineChart.Period.ALL);
                return;
            case R.id.buttonMonth:
                presenter.showChartData(plottableItem, MultipleSourceLineChart.Period.MONTH);
                return;
            case R.id.buttonWeek:
                presenter.showChartData(plottableItem, MultipleSourceLineChart.Period.WEEK);
                return;
            // Any other id is ignored, and no redraw is requested.
            default:
                return;
        }
    }
}
