/*
 * Redraws a chart whenever the selected period in its radio group changes. Each change clears the
 * chart, resets zoom, replots the captured item, redraws the daily caloric goal line at the
 * holder's current fraction and then narrows the time window to the chosen period. Every step
 * fetches the binding again from the holder and fails with a NullPointerException if it is null.
 */
package app.calories;

import android.widget.RadioGroup;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import databinding.CaloriesBinding;

import kotlin.jvm.internal.Intrinsics;

import app.chart.ChartData;

public final class PlottableRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final ChartData chartItem;
  public final ChartStateHolder fragment;

  public PlottableRadioListener(ChartStateHolder caloriesChartFragment, ChartData chartItem) {
    this.fragment = caloriesChartFragment;
    this.chartItem = chartItem;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(chartItem, "$plottableItem");
    CaloriesBinding caloriesBinding = fragment.getBinding();
    Intrinsics.checkNotNull(caloriesBinding);
    // Starting from a cleared, unzoomed chart lets each period switch rebuild the same item and
    // goal line before the window is narrowed.
    caloriesBinding.getChart().clearData();
    CaloriesBinding caloriesBinding2 = fragment.getBinding();
    Intrinsics.checkNotNull(caloriesBinding2);
    caloriesBinding2.getChart().fitScreen();
    CaloriesBinding caloriesBinding3 = fragment.getBinding();
    Intrinsics.checkNotNull(caloriesBinding3);
    MultipleSourceLineChart multipleSourceLineChart = caloriesBinding3.getChart();
    Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart, "binding.chart");
    multipleSourceLineChart.addPlottableItem(chartItem, 0);
    CaloriesBinding caloriesBinding4 = fragment.getBinding();
    Intrinsics.checkNotNull(caloriesBinding4);
    MultipleSourceLineChart multipleSourceLineChart2 = caloriesBinding4.getChart();
    Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart2, "binding.chart");
    // The goal line position is read at click time, so a fraction updated after this listener was
    // created is the one drawn.
    float f = fragment.getFraction();
    String string = fragment.getString(R.string.daily_caloric_goal);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.daily_caloric_goal)");
    MultipleSourceLineChart.Companion.addLimitLine2(multipleSourceLineChart2, f, string);
    // buttonAll fits the screen again to show the full range, month and week narrow the window,
    // and any other id keeps the fully redrawn, fitted chart.
    switch (checkedId) {
      case R.id.buttonAll:
        CaloriesBinding caloriesBinding5 = fragment.getBinding();
        Intrinsics.checkNotNull(caloriesBinding5);
        caloriesBinding5.getChart().fitScreen();
        return;
      case R.id.buttonMonth:
        CaloriesBinding caloriesBinding6 = fragment.getBinding();
        Intrinsics.checkNotNull(caloriesBinding6);
        caloriesBinding6.getChart().setTimeWindowToPeriod(MultipleSourceLineChart.Period.MONTH);
        return;
      case R.id.buttonWeek:
        CaloriesBinding caloriesBinding7 = fragment.getBinding();
        Intrinsics.checkNotNull(caloriesBinding7);
        caloriesBinding7.getChart().setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK);
        return;
      default:
        return;
    }
  }
}
