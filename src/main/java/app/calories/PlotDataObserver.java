/*
 * Observer whose behaviour is chosen by the mode given to the constructor. Mode 0 expects a
 * ChartItem and sets up the calories chart in the fragment's caloriesPlotFragment. Any other mode
 * expects a Map and fills the plot-with spinner from the map's keys. onChanged casts its value
 * according to the mode, so pairing a mode with the wrong data type throws ClassCastException.
 */
package app.calories;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.chart.ChartItem;
import app.util.ViewUtils;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import java.util.List;
import java.util.Map;

import zh.w_2;

public final class PlotDataObserver implements Observer {
    public final int mode;
    public final CalculatedValuesFragment fragment;

    public PlotDataObserver(CalculatedValuesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                final CalculatedValuesFragment fragment = this.fragment;
                final ChartItem item = (ChartItem) t;
                int indexDefault = CalculatedValuesFragment.INDEX_DEFAULT;
                ChartStateHolder caloriesPlotFragment = fragment.caloriesPlotFragment;
                // With no chart holder present, the update is dropped without being kept for
                // later.
                if (caloriesPlotFragment != null) {
                    ChartItem it = item;
                    ImageButton shareButton = caloriesPlotFragment.binding.shareButton;
                    // The calories chart hides sharing, shows a fixed title and turns off the
                    // legend, because only one series is drawn.
                    ViewUtils.hide(shareButton);
                    caloriesPlotFragment.binding.titleText.setText(R.string.calories);
                    caloriesPlotFragment.binding.chart.getLegend().setEnabled(false);
                    MultipleSourceLineChart chart = caloriesPlotFragment.binding.chart;
                    int defaultMode = MultipleSourceLineChart.DEFAULT_MODE;
                    // The item is added at index 0, the same slot that the range listeners re-add
                    // it to.
                    chart.addPlottableItem(it, 0);
                    // The goal limit line is drawn only for a positive fraction, so a fraction of
                    // zero or below means no goal line.
                    if (caloriesPlotFragment.fraction > 0.0f) {
                        MultipleSourceLineChart multipleSourceLineChart = caloriesPlotFragment.binding.chart;
                        float goalFraction = caloriesPlotFragment.fraction;
                        String goalLabel = caloriesPlotFragment.getString(R.string.daily_caloric_goal);
                        MultipleSourceLineChart.addLimitLine(multipleSourceLineChart, goalFraction, goalLabel);
                    }
                    // The week button is checked before the new listener is installed, so this
                    // initial selection does not trigger it. The week window is set directly on
                    // the next line instead.
                    caloriesPlotFragment.binding.rangeGroup.check(R.id.buttonWeek);
                    caloriesPlotFragment.binding.chart.setTimeWindowToPeriod(MultipleSourceLineChart.Period.WEEK);
                    // The listener captures this item, so every later range change redraws the
                    // same data.
                    caloriesPlotFragment.binding.rangeGroup.setOnCheckedChangeListener(new CaloriesPlotRangeListener(caloriesPlotFragment, it));
                }
                return;
            }
            default: {
                final CalculatedValuesFragment calculatedValuesFragment = this.fragment;
                final Map spinnerOptions = (Map) t;
                int indexDefault = CalculatedValuesFragment.INDEX_DEFAULT;
                Context context = calculatedValuesFragment.getContext();
                // A null context means the fragment is not attached, and the spinner is left
                // untouched.
                if (context != null) {
                    // An empty map hides both the spinner and its label, since there is nothing to
                    // choose.
                    if (spinnerOptions.keySet().isEmpty()) {
                        ViewUtils.hide((ConstraintLayout) calculatedValuesFragment.binding.plotWithSpinner.root);
                        ViewUtils.hide(calculatedValuesFragment.binding.plotWithText);
                    } else {
                        // The no-measurements entry always takes position 0, and the map's keys,
                        // passed through w_2.W0, follow it. For example, a map with keys A and B
                        // yields three entries with the placeholder first.
                        String[] firstOption = {context.getString(R.string.no_measurements_string)};
                        List options = c2.c_2.P(firstOption);
                        options.addAll(w_2.W0(spinnerOptions.keySet()));
                        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.custom_spinner_item, options);
                        ((Spinner) calculatedValuesFragment.binding.plotWithSpinner.spinner).setAdapter(adapter);
                        ViewUtils.show((ConstraintLayout) calculatedValuesFragment.binding.plotWithSpinner.root);
                        ViewUtils.show(calculatedValuesFragment.binding.plotWithText);
                    }
                }
            }
        }
    }
}
