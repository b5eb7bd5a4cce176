/*
 * Reacts to the time-range radio buttons of three chart screens; the constructor's variant says
 * which host the listener serves. Variants 1 and 0 rebuild the line chart on every change. They
 * clear its data sets, reset zoom, re-add the item and, on the calories screen, add the daily goal
 * limit line, then apply the chosen window. Any other variant passes the item and the chosen
 * TimeRange to TrendChartRenderer.render instead. The host and item must be of the concrete types
 * each variant casts to.
 */
package app.chart2;

import android.widget.RadioGroup;

import app.chart.ChartData;
import app.chart.GoogleFitChartData;

import app.chartdata.TabbedPlotFragment;
import app.chartdata.TimeRange;

import checks.Intrinsics;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import databinding.ChartBinding;

public final class PlottableRangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int variant;
    public final TabbedPlotFragment chartHost;
    public final ChartData plottableItem;

    public PlottableRangeListener(final TabbedPlotFragment chartHost, final ChartData plottableItem, final int variant) {
        this.variant = variant;
        this.chartHost = chartHost;
        this.plottableItem = plottableItem;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final TimeRange month = TimeRange.MONTH;
        final TimeRange week = TimeRange.WEEK;
        final int variant = this.variant;
        // ALL is used only in the renderer branch. The two chart-rebuilding branches show the full
        // range by calling fitScreen instead.
        final TimeRange all = TimeRange.ALL;
        final ChartData plottableItem = this.plottableItem;
        final TabbedPlotFragment chartHost = this.chartHost;
        switch (variant) {
            case 1: {
                // For variant 1 the host must be an ItemChartFragment; any other type fails this
                // cast with a ClassCastException.
                final TabbedPlotFragment itemChartFragment = (ItemChartFragment)chartHost;
                Intrinsics.checkNotNullParameter(itemChartFragment, "this$0");
                Intrinsics.checkNotNullParameter(plottableItem, "$item");
                // The binding is read again before every chart call and must be non-null each
                // time. A change delivered after the binding is cleared throws at these checks.
                final ChartBinding binding = itemChartFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((MultipleSourceLineChart)binding.chart).clearDataSets();
                final ChartBinding binding2 = itemChartFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((MultipleSourceLineChart)binding2.chart).fitScreen();
                final ChartBinding binding3 = itemChartFragment.binding;
                Intrinsics.checkNotNull(binding3);
                final MultipleSourceLineChart lineChart = (MultipleSourceLineChart)binding3.chart;
                Intrinsics.checkNotNullExpressionValue(lineChart, "binding.chart");
                lineChart.addPlottableItem(plottableItem, 0);
                // n is the checked button's id. An id other than the three buttons leaves the
                // chart as reset and refilled above.
                switch (n) {
                    case R.id.buttonAll: {
                        final ChartBinding binding4 = itemChartFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((MultipleSourceLineChart)binding4.chart).fitScreen();
                        break;
                    }
                    case R.id.buttonMonth: {
                        final ChartBinding binding5 = itemChartFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((MultipleSourceLineChart)binding5.chart).setTimeWindowToPeriod(month);
                        break;
                    }
                    case R.id.buttonWeek: {
                        final ChartBinding binding6 = itemChartFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        ((MultipleSourceLineChart)binding6.chart).setTimeWindowToPeriod(week);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 0: {
                // For variant 0 the host must be a CaloriesChartFragment, with the same binding
                // rule as variant 1.
                final CaloriesChartFragment caloriesChartFragment = (CaloriesChartFragment)chartHost;
                Intrinsics.checkNotNullParameter(caloriesChartFragment, "this$0");
                Intrinsics.checkNotNullParameter(plottableItem, "$plottableItem");
                final ChartBinding binding8 = caloriesChartFragment.binding;
                Intrinsics.checkNotNull(binding8);
                ((MultipleSourceLineChart)binding8.chart).clearDataSets();
                final ChartBinding binding9 = caloriesChartFragment.binding;
                Intrinsics.checkNotNull(binding9);
                ((MultipleSourceLineChart)binding9.chart).fitScreen();
                final ChartBinding binding10 = caloriesChartFragment.binding;
                Intrinsics.checkNotNull(binding10);
                final MultipleSourceLineChart lineChart3 = (MultipleSourceLineChart)binding10.chart;
                Intrinsics.checkNotNullExpressionValue(lineChart3, "binding.chart");
                lineChart3.addPlottableItem(plottableItem, 0);
                final ChartBinding binding11 = caloriesChartFragment.binding;
                Intrinsics.checkNotNull(binding11);
                final MultipleSourceLineChart multipleSourceLineChart = (MultipleSourceLineChart)binding11.chart;
                Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart, "binding.chart");
                // The limit line is added on every range change, at the fragment's calorieGoal and
                // labelled with the localized daily goal string, before the window is chosen.
                final float x = caloriesChartFragment.calorieGoal;
                final String string = caloriesChartFragment.getString(R.string.daily_caloric_goal);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.daily_caloric_goal)");
                MultipleSourceLineChart.addLimitLine(multipleSourceLineChart, x, string);
                // Same id-to-window mapping as variant 1.
                switch (n) {
                    case R.id.buttonAll: {
                        final ChartBinding binding12 = caloriesChartFragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        ((MultipleSourceLineChart)binding12.chart).fitScreen();
                        break;
                    }
                    case R.id.buttonMonth: {
                        final ChartBinding binding14 = caloriesChartFragment.binding;
                        Intrinsics.checkNotNull(binding14);
                        ((MultipleSourceLineChart)binding14.chart).setTimeWindowToPeriod(month);
                        break;
                    }
                    case R.id.buttonWeek: {
                        final ChartBinding binding15 = caloriesChartFragment.binding;
                        Intrinsics.checkNotNull(binding15);
                        ((MultipleSourceLineChart)binding15.chart).setTimeWindowToPeriod(week);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                // Both casts run before the null checks, so a host or item of the wrong type
                // throws ClassCastException first.
                final TrendChartRenderer trendChartRenderer = (TrendChartRenderer)chartHost;
                final GoogleFitChartData googleFitChartData = (GoogleFitChartData)plottableItem;
                Intrinsics.checkNotNullParameter(trendChartRenderer, "this$0");
                Intrinsics.checkNotNullParameter(googleFitChartData, "$plottableItem");
                // Nothing is cleared in this branch, so an unrecognized id leaves whatever the
                // renderer last drew.
                switch (n) {
                    case R.id.buttonAll: {
                        trendChartRenderer.render(googleFitChartData, all);
                        break;
                    }
                    case R.id.buttonMonth: {
                        trendChartRenderer.render(googleFitChartData, month);
                        break;
                    }
                    case R.id.buttonWeek: {
                        trendChartRenderer.render(googleFitChartData, week);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }
}
