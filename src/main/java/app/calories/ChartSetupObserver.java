/*
 * Configures chart fragments of a GoogleFitFragment when their data arrives, with kind choosing
 * the branch and the payload type. Kind 0 takes a PlottableItem for the weight chart: it hides
 * sharing, sets the title, turns off the legend, plots the item, shows the week and month buttons
 * only when the item's measurement has data for them, preselects a period and attaches a
 * PlottableRangeListener. Any other kind takes a ChartItem for the net calories chart, clears and
 * replots it, always selects week and attaches a PlotRangeListener. Either branch does nothing
 * when its target fragment is null.
 */
package app.calories;

import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import databinding.CaloriesBinding;

import kotlin.jvm.internal.Intrinsics;

import plottable.ChartItem;
import plottable.PlottableItem;

import views.ViewUtils;

import app.calculation.model.MeasurementWrapper;

public final class ChartSetupObserver implements Observer {
  /**
   * 0 selects the weight chart branch and any other value the net calories branch; the object
   * passed to onChanged must have the type that branch casts to.
   */
  public final int kind;
  public final GoogleFitFragment owner;

  public ChartSetupObserver(GoogleFitFragment googleFitFragment, int i) {
    this.kind = i;
    this.owner = googleFitFragment;
  }

  @Override
  public final void onChanged(Object t) {
    // Shared by both branches: the weight branch uses it only when week data exists, the net
    // calories branch uses it unconditionally.
    MultipleSourceLineChart.TimePeriod week = MultipleSourceLineChart.TimePeriod.WEEK;
    switch (this.kind) {
      case 0: {
        GoogleFitFragment this$0 = this.owner;
        PlottableItem plottableItem = (PlottableItem) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WeightChartFragment weightChartFragment = this$0.weightPlotFragment;
        if (weightChartFragment != null) {
          Intrinsics.checkNotNullExpressionValue(plottableItem, "it");
          CaloriesBinding caloriesBinding = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding);
          ImageButton imageButton = caloriesBinding.shareButton;
          Intrinsics.checkNotNullExpressionValue(imageButton, "binding.shareButton");
          ViewUtils.hide(imageButton);
          CaloriesBinding caloriesBinding2 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding2);
          caloriesBinding2.titleText.setText(R.string.string_Weight);
          CaloriesBinding caloriesBinding3 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding3);
          caloriesBinding3.chart.setShowLegend(false);
          CaloriesBinding caloriesBinding4 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding4);
          MultipleSourceLineChart multipleSourceLineChart = caloriesBinding4.chart;
          Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart, "binding.chart");
          multipleSourceLineChart.addPlottableItem(plottableItem, 0);

          // the week button is only offered when there is week data
          MeasurementWrapper measurement = plottableItem.measurement;
          // A null measurement, a null series and an empty series all count as no data, so the
          // button is hidden in each of those cases.
          boolean hasWeekData = measurement != null && measurement.weekSeries != null && !measurement.weekSeries.isEmpty();
          CaloriesBinding caloriesBinding5 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding5);
          RadioButton weekButton = caloriesBinding5.buttonWeek;
          Intrinsics.checkNotNullExpressionValue(weekButton, "binding.buttonWeek");
          if (!hasWeekData) {
            ViewUtils.hide(weekButton);
          } else {
            ViewUtils.show(weekButton);
          }

          // the month button is only offered when there is month data
          MeasurementWrapper measurement2 = plottableItem.measurement;
          boolean hasMonthData = measurement2 != null && measurement2.monthSeries != null && !measurement2.monthSeries.isEmpty();
          CaloriesBinding caloriesBinding6 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding6);
          RadioButton monthButton = caloriesBinding6.buttonMonth;
          Intrinsics.checkNotNullExpressionValue(monthButton, "binding.buttonMonth");
          if (!hasMonthData) {
            ViewUtils.hide(monthButton);
          } else {
            ViewUtils.show(monthButton);
          }

          // preselect the shortest period that has data
          MeasurementWrapper measurement3 = plottableItem.measurement;
          // Week wins when it has entries, then month, then All; for a measurement with an empty
          // weekSeries and five monthSeries entries, buttonMonth is checked and setupChart runs
          // with MONTH. In the All case setupChart is not called, leaving the chart as plotted
          // above.
          if (measurement3 != null && measurement3.weekSeries != null && !measurement3.weekSeries.isEmpty()) {
            CaloriesBinding caloriesBinding7 = weightChartFragment.binding;
            Intrinsics.checkNotNull(caloriesBinding7);
            // The range listener is attached only at the end, so on a first emission this check
            // does not reach it and setupChart applies the period directly.
            caloriesBinding7.periodRadioGroup.check(R.id.buttonWeek);
            weightChartFragment.setupChart(plottableItem, week);
          } else {
            MeasurementWrapper measurement4 = plottableItem.measurement;
            if (measurement4 != null && measurement4.monthSeries != null && !measurement4.monthSeries.isEmpty()) {
              CaloriesBinding caloriesBinding8 = weightChartFragment.binding;
              Intrinsics.checkNotNull(caloriesBinding8);
              caloriesBinding8.periodRadioGroup.check(R.id.buttonMonth);
              weightChartFragment.setupChart(plottableItem, MultipleSourceLineChart.TimePeriod.MONTH);
            } else {
              CaloriesBinding caloriesBinding9 = weightChartFragment.binding;
              Intrinsics.checkNotNull(caloriesBinding9);
              caloriesBinding9.periodRadioGroup.check(R.id.buttonAll);
            }
          }
          CaloriesBinding caloriesBinding10 = weightChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding10);
          // The listener captures this plottableItem, so later period changes redraw the same
          // item; a later emission replaces it with one holding the new item.
          caloriesBinding10.periodRadioGroup.setOnCheckedChangeListener(new PlottableRangeListener(weightChartFragment, plottableItem));
        }
        return;
      }
      default: {
        GoogleFitFragment this$1 = this.owner;
        ChartItem chartItem = (ChartItem) t;
        Intrinsics.checkNotNullParameter(this$1, "this$0");
        NetCaloriesChartFragment netCaloriesChartFragment = this$1.netCaloriesPlotFragment;
        // A null netCaloriesPlotFragment means the emission is dropped; this class does not retry
        // it.
        if (netCaloriesChartFragment != null) {
          Intrinsics.checkNotNullExpressionValue(chartItem, "it");
          CaloriesBinding caloriesBinding16 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding16);
          ImageButton imageButton2 = caloriesBinding16.shareButton;
          Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.shareButton");
          ViewUtils.hide(imageButton2);
          CaloriesBinding caloriesBinding17 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding17);
          caloriesBinding17.titleText.setText(R.string.net_daily_calories);
          CaloriesBinding caloriesBinding18 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding18);
          caloriesBinding18.chart.setShowLegend(false);
          CaloriesBinding caloriesBinding19 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding19);
          // Cleared before plotting, so each emitted item starts from an empty chart instead of
          // joining earlier series.
          caloriesBinding19.chart.clearData();
          CaloriesBinding caloriesBinding20 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding20);
          MultipleSourceLineChart multipleSourceLineChart2 = caloriesBinding20.chart;
          Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart2, "binding.chart");
          multipleSourceLineChart2.addPlottableItem(chartItem, 0);
          CaloriesBinding caloriesBinding21 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding21);
          // Week is selected whether or not the item has week data, and the chart's time window is
          // set to match the checked button.
          caloriesBinding21.periodRadioGroup.check(R.id.buttonWeek);
          CaloriesBinding caloriesBinding22 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding22);
          caloriesBinding22.chart.setTimeWindowToPeriod(week);
          CaloriesBinding caloriesBinding23 = netCaloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding23);
          caloriesBinding23.periodRadioGroup.setOnCheckedChangeListener(new PlotRangeListener(netCaloriesChartFragment, chartItem));
        }
        return;
      }
    }
  }
}
