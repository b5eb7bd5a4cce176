/*
 * Reacts to LiveData emissions for a GoogleFitFragment, with kind choosing both the branch and the
 * payload type. Kind 0 expects a WeightImportExportMaps and shows or hides the import and export
 * weight buttons, labelling each visible one with its entry count. Any other kind expects a Float
 * and draws it as a daily caloric goal line on the fragment's calories chart. Each branch reads a
 * binding through Intrinsics.checkNotNull, which throws a NullPointerException if that binding is
 * null, so emissions must arrive while the view exists.
 */
package app.calories;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import converters.LiveDataConverters;

import databinding.CaloriesBinding;
import databinding.PlotWithSpinnerBinding;

import app.callbacks.WeightImportExportMaps;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import views.ViewUtils;

public final class ChartDataObserver implements Observer {
  /**
   * Fixed at construction: 0 runs the import/export branch and every other value runs the caloric
   * goal branch, so the object passed to onChanged must match it.
   */
  public final int kind;
  public final GoogleFitFragment owner;

  public ChartDataObserver(GoogleFitFragment googleFitFragment, int i) {
    this.kind = i;
    this.owner = googleFitFragment;
  }

  @Override
  public final void onChanged(Object t) {
    PlotWithSpinnerBinding plotWithSpinnerBinding;
    PlotWithSpinnerBinding plotWithSpinnerBinding2;
    PlotWithSpinnerBinding plotWithSpinnerBinding3;
    PlotWithSpinnerBinding plotWithSpinnerBinding4;
    switch (this.kind) {
      case 0:
        GoogleFitFragment this$0 = this.owner;
        WeightImportExportMaps weightImportExportMaps = (WeightImportExportMaps) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppLogger.log("Observed Import/Export Data: " + weightImportExportMaps.exportList.size() + " : " + weightImportExportMaps.importMap.size());
        // The import and export buttons are decided independently. A non-empty map shows the
        // button with a label of prefix, count, weight unit string and suffix; for a map of 3
        // entries that is the import string, a space, 3, a space, weightString, a space and the
        // values string.
        if (weightImportExportMaps.importMap.isEmpty()) {
          plotWithSpinnerBinding = this$0.binding;
          Intrinsics.checkNotNull(plotWithSpinnerBinding);
          Button button = plotWithSpinnerBinding.importWeightButton;
          Intrinsics.checkNotNullExpressionValue(button, "binding.importWeightButton");
          ViewUtils.hide(button);
        } else {
          plotWithSpinnerBinding2 = this$0.binding;
          Intrinsics.checkNotNull(plotWithSpinnerBinding2);
          Button button2 = plotWithSpinnerBinding2.importWeightButton;
          Intrinsics.checkNotNullExpressionValue(button2, "binding.importWeightButton");
          ViewUtils.show(button2);
          plotWithSpinnerBinding3 = this$0.binding;
          Intrinsics.checkNotNull(plotWithSpinnerBinding3);
          TextView importText = plotWithSpinnerBinding3.importWeightButton;
          String importPrefix = this$0.getString(R.string.import_string) + ' ' + weightImportExportMaps.importMap.size() + ' ';
          String weightString = LiveDataConverters.weightString;
          // weightString must be assigned before a non-empty import or export collection arrives;
          // if it is still null the Kotlin uninitialized-property exception is thrown and the
          // label is never set.
          if (weightString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightString");
            throw null;
          }
          importText.setText(importPrefix + weightString + ' ' + this$0.getString(R.string.values));
        }
        if (weightImportExportMaps.exportList.isEmpty()) {
          plotWithSpinnerBinding4 = this$0.binding;
          Intrinsics.checkNotNull(plotWithSpinnerBinding4);
          Button button3 = plotWithSpinnerBinding4.exportWeightButton;
          Intrinsics.checkNotNullExpressionValue(button3, "binding.exportWeightButton");
          ViewUtils.hide(button3);
          // Ends kind 0 after hiding the export button, so the show-and-label steps below run only
          // for a non-empty export list.
          return;
        }
        plotWithSpinnerBinding4 = this$0.binding;
        Intrinsics.checkNotNull(plotWithSpinnerBinding4);
        Button button4 = plotWithSpinnerBinding4.exportWeightButton;
        Intrinsics.checkNotNullExpressionValue(button4, "binding.exportWeightButton");
        ViewUtils.show(button4);
        plotWithSpinnerBinding4 = this$0.binding;
        Intrinsics.checkNotNull(plotWithSpinnerBinding4);
        TextView exportText = plotWithSpinnerBinding4.exportWeightButton;
        String exportPrefix = this$0.getString(R.string.export) + ' ' + weightImportExportMaps.exportList.size() + ' ';
        String exportWeightString = LiveDataConverters.weightString;
        if (exportWeightString == null) {
          Intrinsics.throwUninitializedPropertyAccessException("weightString");
          throw null;
        }
        exportText.setText(exportPrefix + exportWeightString + ' ' + this$0.getString(R.string.values));
        return;
      default:
        GoogleFitFragment this$02 = this.owner;
        Float f = (Float) t;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        CaloriesChartFragment caloriesChartFragment = this$02.caloriesPlotFragment;
        // Nothing happens when the calories chart fragment is absent, the value is null or it is
        // not positive: an emission of 0.0f or -5.0f leaves the earlier fraction and chart
        // untouched, while 2000.0f goes through.
        if (!(caloriesChartFragment == null || f == null || f.floatValue() <= 0.0f)) {
          // The goal is stored on the chart fragment first and then read back from there as the
          // line position.
          caloriesChartFragment.fraction = f.floatValue();
          CaloriesBinding caloriesBinding = caloriesChartFragment.binding;
          Intrinsics.checkNotNull(caloriesBinding);
          MultipleSourceLineChart multipleSourceLineChart = caloriesBinding.chart;
          Intrinsics.checkNotNullExpressionValue(multipleSourceLineChart, "binding.chart");
          float f2 = caloriesChartFragment.fraction;
          String string = caloriesChartFragment.getString(R.string.daily_caloric_goal);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.daily_caloric_goal)");
          MultipleSourceLineChart.addLimitLine2(multipleSourceLineChart, f2, string);
        }
    }
  }
}
