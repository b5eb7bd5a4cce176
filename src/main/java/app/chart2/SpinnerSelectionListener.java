/*
 * Handles selections in two spinners of the statistics screen, chosen by $r8$classId. Id 0 starts
 * a job on the view model's scope for positions 0 and 1 and clears the net-calories chart. Any
 * other id feeds the selected measurement key into the chart state. Both paths fetch the shared
 * Composer's view model on each selection; onNothingSelected does nothing.
 */
package app.chart2;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import app.chart.PlotChartData;
import app.chartdata.TabbedPlotFragment;
import app.measurement2.CalculatedValue;
import app.plotbinding.PlotBinding;

import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import java.util.Map;

import wh.v1_2;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int $r8$classId;
    public final Composer this$0;

    public SpinnerSelectionListener(Composer composer, int i) {
        this.$r8$classId = i;
        this.this$0 = composer;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        CalculatedValue calculatedValue = null;
        Composer composer = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                int i2 = Composer.DEFAULT_INDEX;
                StatsViewModel viewModel = composer.getViewModel();
                gk.f_2 exportScope = viewModel.scope;
                // Positions 0 and 1 each launch a different job that receives the view model.
                // Higher positions launch nothing but still reach the clearing step below.
                if (i == 0) {
                    v1_2.H(exportScope, null, 0, new GoalReminderSyncer(viewModel, null), 3);
                } else if (i == 1) {
                    v1_2.H(exportScope, null, 0, new MeasurementSelectionJob(viewModel, null), 3);
                }
                // The net-calories data sets are cleared on every selection, whatever the
                // position, as long as the plot exists.
                TabbedPlotFragment tabbedPlotFragment = composer.netCaloriesPlot;
                if (tabbedPlotFragment != null) {
                    PlotBinding plotBinding = tabbedPlotFragment.binding;
                    ((MultipleSourceLineChart) plotBinding.chart).clearDataSets();
                    return;
                }
                return;
            default:
                int i3 = Composer.DEFAULT_INDEX;
                StatsViewModel viewModel2 = composer.getViewModel();
                // A null adapter view or a non-String item ends the handler with no change.
                Object itemAtPosition = adapterView != null ? adapterView.getItemAtPosition(i) : null;
                String str = itemAtPosition instanceof String ? (String) itemAtPosition : null;
                if (str != null) {
                    Map map = (Map) viewModel2.measurementsByKey.getValue();
                    MutableLiveData mutableLiveData = viewModel2.chartState;
                    Object value = mutableLiveData.getValue();
                    PlotChartData plotChartData = value instanceof PlotChartData ? (PlotChartData) value : null;
                    // A missing map or an absent key leaves calculatedValue null, and that null is
                    // still passed to setPlotData. This happens, for example, when the placeholder
                    // at position 0 is not a key.
                    if (map != null) {
                        calculatedValue = (CalculatedValue) map.get(str);
                    }
                    if (plotChartData != null) {
                        plotChartData.setPlotData(calculatedValue, str, 2, true, false);
                        // The same PlotChartData instance is set again so chartState observers see
                        // the in-place change. If chartState holds no PlotChartData, the selection
                        // is dropped.
                        mutableLiveData.setValue(plotChartData);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
