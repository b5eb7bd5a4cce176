/*
 * Routes observed values from the statistics screen into its views. invoke casts its argument
 * according to $r8$classId and then updates one of these: the import/export buttons, the weight
 * plot, the calories or net-calories plot, the caloric-goal limit line, or the measurement spinner
 * held by the shared Composer. Ids 2 and 4 both go through bindChartData, which switches on
 * $r8$classId again, so 2 fills the calories plot and 4 the net-calories plot. Each plot setup
 * hides the share button, sets the title, adds the data as item 0 and picks a starting range. It
 * then installs a PlottableRangeListener that keeps the same data object for later range changes.
 * The plot and spinner branches skip all work when their plot or context is null.
 */
package app.chart2;

import ah.r_2;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActionsBinding;
import app.lorritra.ui2.AppHelpers;
import app.chartdata.TabbedPlotFragment;
import app.chartdata.TimeRange;
import app.constants.AppConstants;
import app.fit.WeightImportExportMaps;
import cm.Logger2;
import app.measurement2.TrackedMeasurement;
import app.plotbinding.PlotBinding;

import com.talsaria.solbero.R;
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ChartBindingLambda extends mh.l_2 implements lh.k_2 {
    /**
     * Fixed at construction. 0 expects import/export maps, 1 weight chart data, 2 and 4 ChartData
     * for calories and net calories, 3 a caloric-goal Float, and any other value a map of
     * measurements for the spinner. An id paired with the wrong observed type fails with a
     * ClassCastException at the cast in invoke.
     */
    public final int $r8$classId;
    /**
     * Screen whose binding, plot fragments and strings every branch reads; its plot fields may be
     * null, so each plot branch checks them again on every call.
     */
    public final Composer this$0;

    public ChartBindingLambda(Composer composer, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = composer;
    }

    /**
     * Shared by invoke ids 2 and 4. Any id other than 2 reaches the default branch, so a new id
     * routed here would configure the net-calories plot.
     */
    public final void bindChartData(app.chart.ChartData chartData) {
        Composer composer = this.this$0;
        switch (this.$r8$classId) {
            case 2:
                CaloriesPlotFragment caloriesPlotFragment2 = composer.caloriesPlot;
                if (caloriesPlotFragment2 != null) {
                    PlotBinding plotBinding22 = caloriesPlotFragment2.binding;
                    ImageButton imageButton3 = (ImageButton) plotBinding22.shareButton;
                    AppHelpers.hideView(imageButton3);
                    PlotBinding plotBinding23 = caloriesPlotFragment2.binding;
                    ((TextView) plotBinding23.title).setText(R.string.calories);
                    PlotBinding plotBinding24 = caloriesPlotFragment2.binding;
                    ((MultipleSourceLineChart) plotBinding24.chart).getLegend().setEnabled(false);
                    PlotBinding plotBinding25 = caloriesPlotFragment2.binding;
                    MultipleSourceLineChart multipleSourceLineChart4 = (MultipleSourceLineChart) plotBinding25.chart;
                    int i2 = MultipleSourceLineChart.DEFAULT_VALUE;
                    // The item is added without clearing earlier data sets first, unlike the
                    // net-calories branch below.
                    multipleSourceLineChart4.addPlottableItem(chartData, 0);
                    // The goal line is drawn here only when a positive goal has already arrived
                    // through id 3. If the goal arrives later, id 3 draws it, so either arrival
                    // order ends with the line on the chart.
                    if (caloriesPlotFragment2.caloricGoal > 0.0f) {
                        PlotBinding plotBinding26 = caloriesPlotFragment2.binding;
                        MultipleSourceLineChart multipleSourceLineChart5 = (MultipleSourceLineChart) plotBinding26.chart;
                        float valueOf2 = caloriesPlotFragment2.caloricGoal;
                        String string6 = caloriesPlotFragment2.getString(R.string.daily_caloric_goal);
                        MultipleSourceLineChart.addLimitLine2(multipleSourceLineChart5, valueOf2, string6);
                    }
                    PlotBinding plotBinding27 = caloriesPlotFragment2.binding;
                    ((RadioGroup) plotBinding27.rangeGroup).check(R.id.buttonWeek);
                    PlotBinding plotBinding28 = caloriesPlotFragment2.binding;
                    ((MultipleSourceLineChart) plotBinding28.chart).setTimeWindowToPeriod(TimeRange.WEEK);
                    PlotBinding plotBinding29 = caloriesPlotFragment2.binding;
                    ((RadioGroup) plotBinding29.rangeGroup).setOnCheckedChangeListener(new PlottableRangeListener(caloriesPlotFragment2, chartData, 0));
                }
                return;
            default:
                TabbedPlotFragment tabbedPlotFragment2 = composer.netCaloriesPlot;
                if (tabbedPlotFragment2 != null) {
                    PlotBinding plotBinding13 = tabbedPlotFragment2.binding;
                    ImageButton imageButton2 = (ImageButton) plotBinding13.shareButton;
                    AppHelpers.hideView(imageButton2);
                    PlotBinding plotBinding14 = tabbedPlotFragment2.binding;
                    ((TextView) plotBinding14.title).setText(R.string.net_daily_calories);
                    PlotBinding plotBinding15 = tabbedPlotFragment2.binding;
                    ((MultipleSourceLineChart) plotBinding15.chart).setShowLegend(false);
                    PlotBinding plotBinding16 = tabbedPlotFragment2.binding;
                    ((MultipleSourceLineChart) plotBinding16.chart).clearDataSets();
                    PlotBinding plotBinding17 = tabbedPlotFragment2.binding;
                    MultipleSourceLineChart multipleSourceLineChart2 = (MultipleSourceLineChart) plotBinding17.chart;
                    multipleSourceLineChart2.addPlottableItem(chartData, 0);
                    PlotBinding plotBinding18 = tabbedPlotFragment2.binding;
                    ((RadioGroup) plotBinding18.rangeGroup).check(R.id.buttonWeek);
                    PlotBinding plotBinding19 = tabbedPlotFragment2.binding;
                    ((MultipleSourceLineChart) plotBinding19.chart).setTimeWindowToPeriod(TimeRange.WEEK);
                    PlotBinding plotBinding20 = tabbedPlotFragment2.binding;
                    ((RadioGroup) plotBinding20.rangeGroup).setOnCheckedChangeListener(new PlottableRangeListener(tabbedPlotFragment2, chartData, 1));
                }
                return;
        }
    }

    /**
     * Dispatches on $r8$classId; the argument's runtime type must match that id. Every case
     * returns the same unit value, so the caller cannot tell branches apart by the result.
     */
    @Override
    public final Object invoke(Object obj) {
        zg.p_2 unit = zg.p_2.a;
        Composer composer = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                WeightImportExportMaps weightImportExportMaps = (WeightImportExportMaps) obj;
                List list2 = weightImportExportMaps.exportList;
                Map importMap = weightImportExportMaps.importMap;
                // Logs both sizes: four export entries and an empty import map give "Observed
                // Import/Export Data: 4 : 0".
                Logger2.log("Observed Import/Export Data: " + list2.size() + " : " + importMap.size());
                // An empty import map hides the button. Otherwise the label joins the localized
                // import word, the count, the weight word and the values word with single spaces,
                // so three entries give "<import> 3 <weight> <values>".
                if (importMap.isEmpty()) {
                    ActionsBinding actionsBinding = composer.binding;
                    AppHelpers.hideView(actionsBinding.importWeightButton);
                } else {
                    ActionsBinding actionsBinding2 = composer.binding;
                    AppHelpers.makeVisible(actionsBinding2.importWeightButton);
                    ActionsBinding actionsBinding3 = composer.binding;
                    String string = composer.getString(R.string.import_string);
                    String string2 = composer.getString(R.string.values);
                    actionsBinding3.importWeightButton.setText(string + " " + importMap.size() + " " + AppConstants.weightString + " " + string2);
                }
                // The export button follows the same rule, using the size of the export list.
                if (list2.isEmpty()) {
                    ActionsBinding actionsBinding4 = composer.binding;
                    AppHelpers.hideView(actionsBinding4.exportWeightButton);
                } else {
                    ActionsBinding actionsBinding5 = composer.binding;
                    AppHelpers.makeVisible(actionsBinding5.exportWeightButton);
                    ActionsBinding actionsBinding6 = composer.binding;
                    String string3 = composer.getString(R.string.export);
                    String string4 = composer.getString(R.string.values);
                    actionsBinding6.exportWeightButton.setText(string3 + " " + list2.size() + " " + AppConstants.weightString + " " + string4);
                }
                return unit;
            case 1:
                app.chart.GoogleFitChartData googleFitChartData = (app.chart.GoogleFitChartData) obj;
                WeightPlotFragment tabbedPlotFragment = composer.weightPlot;
                if (tabbedPlotFragment != null) {
                    PlotBinding plotBinding = tabbedPlotFragment.binding;
                    ImageButton imageButton = (ImageButton) plotBinding.shareButton;
                    AppHelpers.hideView(imageButton);
                    PlotBinding plotBinding2 = tabbedPlotFragment.binding;
                    ((TextView) plotBinding2.title).setText(R.string.string_Weight);
                    PlotBinding plotBinding3 = tabbedPlotFragment.binding;
                    ((MultipleSourceLineChart) plotBinding3.chart).setShowLegend(false);
                    PlotBinding plotBinding4 = tabbedPlotFragment.binding;
                    MultipleSourceLineChart multipleSourceLineChart = (MultipleSourceLineChart) plotBinding4.chart;
                    multipleSourceLineChart.addPlottableItem(googleFitChartData, 0);
                    TrackedMeasurement trackedMeasurement = googleFitChartData.units;
                    // Week is offered only when units exist and their weekTrend is present and not
                    // incomplete. A null units object therefore hides both the week and month
                    // buttons.
                    boolean z = (trackedMeasurement != null ? trackedMeasurement.weekTrend : null) != null && !(trackedMeasurement != null ? trackedMeasurement.weekTrend : null).isIncomplete();
                    if (z) {
                        PlotBinding plotBinding5 = tabbedPlotFragment.binding;
                        AppHelpers.makeVisible((RadioButton) plotBinding5.buttonWeek);
                    } else {
                        PlotBinding plotBinding6 = tabbedPlotFragment.binding;
                        AppHelpers.hideView((RadioButton) plotBinding6.buttonWeek);
                    }
                    TrackedMeasurement trackedMeasurement2 = googleFitChartData.units;
                    boolean z2 = (trackedMeasurement2 != null ? trackedMeasurement2.monthTrend : null) != null && !(trackedMeasurement2 != null ? trackedMeasurement2.monthTrend : null).isIncomplete();
                    if (z2) {
                        PlotBinding plotBinding7 = tabbedPlotFragment.binding;
                        AppHelpers.makeVisible((RadioButton) plotBinding7.buttonMonth);
                    } else {
                        PlotBinding plotBinding8 = tabbedPlotFragment.binding;
                        AppHelpers.hideView((RadioButton) plotBinding8.buttonMonth);
                    }
                    // The initial range prefers week, then month, else All. For example, an
                    // incomplete week trend with a complete month trend checks Month and renders
                    // MONTH.
                    TrackedMeasurement trackedMeasurement3 = googleFitChartData.units;
                    if ((trackedMeasurement3 != null ? trackedMeasurement3.weekTrend : null) == null || (trackedMeasurement3 != null ? trackedMeasurement3.weekTrend : null).isIncomplete()) {
                        TrackedMeasurement trackedMeasurement4 = googleFitChartData.units;
                        if ((trackedMeasurement4 != null ? trackedMeasurement4.monthTrend : null) == null || (trackedMeasurement4 != null ? trackedMeasurement4.monthTrend : null).isIncomplete()) {
                            // The All case only checks the button; render is not called here,
                            // unlike the week and month cases.
                            PlotBinding plotBinding9 = tabbedPlotFragment.binding;
                            ((RadioGroup) plotBinding9.rangeGroup).check(R.id.buttonAll);
                        } else {
                            PlotBinding plotBinding10 = tabbedPlotFragment.binding;
                            ((RadioGroup) plotBinding10.rangeGroup).check(R.id.buttonMonth);
                            tabbedPlotFragment.render(googleFitChartData, TimeRange.MONTH);
                        }
                    } else {
                        PlotBinding plotBinding11 = tabbedPlotFragment.binding;
                        ((RadioGroup) plotBinding11.rangeGroup).check(R.id.buttonWeek);
                        tabbedPlotFragment.render(googleFitChartData, TimeRange.WEEK);
                    }
                    PlotBinding plotBinding12 = tabbedPlotFragment.binding;
                    ((RadioGroup) plotBinding12.rangeGroup).setOnCheckedChangeListener(new PlottableRangeListener(tabbedPlotFragment, googleFitChartData, 2));
                }
                return unit;
            case 2:
                // Ids 2 and 4 share bindChartData, which picks the target plot from the same id.
                bindChartData((app.chart.ChartData) obj);
                return unit;
            case 3:
                Float f = (Float) obj;
                CaloriesPlotFragment caloriesPlotFragment = composer.caloriesPlot;
                // A null, zero or negative goal is ignored, and so is any goal that arrives before
                // the calories plot exists. In that case the goal is not stored, so a later
                // bindChartData cannot draw it either.
                if (caloriesPlotFragment != null && f != null && !(f.floatValue() <= 0.0f)) {
                    // Stored before drawing so that a later bindChartData call through id 2 adds
                    // the line from this value.
                    caloriesPlotFragment.caloricGoal = f.floatValue();
                    PlotBinding plotBinding21 = caloriesPlotFragment.binding;
                    MultipleSourceLineChart multipleSourceLineChart3 = (MultipleSourceLineChart) plotBinding21.chart;
                    float valueOf = caloriesPlotFragment.caloricGoal;
                    String string5 = caloriesPlotFragment.getString(R.string.daily_caloric_goal);
                    MultipleSourceLineChart.addLimitLine2(multipleSourceLineChart3, valueOf, string5);
                }
                return unit;
            case 4:
                bindChartData((app.chart.ChartData) obj);
                return unit;
            default:
                // Any id not listed above lands here and expects a Map whose keys name
                // measurements. A null context skips every update, including hiding.
                Map map = (Map) obj;
                Context context = composer.getContext();
                if (context != null) {
                    // With no keys, the spinner container and its label are hidden, and the
                    // spinner's adapter is left as it was.
                    if (map.keySet().isEmpty()) {
                        ActionsBinding actionsBinding7 = composer.binding;
                        b0_2 plotWithSpinner = actionsBinding7.plotWithSpinner;
                        ConstraintLayout constraintLayout;
                        // every variant of the spinner binding keeps its root view in x
                        switch (plotWithSpinner.w) {
                            case 25:
                                constraintLayout = (ConstraintLayout) plotWithSpinner.x;
                                break;
                            default:
                                constraintLayout = (ConstraintLayout) plotWithSpinner.x;
                                break;
                        }
                        AppHelpers.hideView(constraintLayout);
                        ActionsBinding actionsBinding8 = composer.binding;
                        TextView textView = actionsBinding8.plotWithText;
                        AppHelpers.hideView(textView);
                    } else {
                        // The list starts with the no-measurements text, so position 0 is that
                        // placeholder and the keys begin at position 1. SpinnerSelectionListener
                        // looks up whatever string sits at the chosen position, the placeholder
                        // included.
                        List mutableListOf = bk.a0_2.W0(new String[]{context.getString(R.string.no_measurements_string)});
                        // Keys are appended after the placeholder, so a map with keys a and b
                        // yields three spinner items.
                        mutableListOf.addAll((Collection) r_2.q2((Iterable) map.keySet()));
                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.custom_spinner_item, mutableListOf);
                        ActionsBinding actionsBinding9 = composer.binding;
                        ((Spinner) actionsBinding9.plotWithSpinner.y).setAdapter(arrayAdapter);
                        ActionsBinding actionsBinding10 = composer.binding;
                        b0_2 plotWithSpinner2 = actionsBinding10.plotWithSpinner;
                        ConstraintLayout constraintLayout2;
                        switch (plotWithSpinner2.w) {
                            case 25:
                                constraintLayout2 = (ConstraintLayout) plotWithSpinner2.x;
                                break;
                            default:
                                constraintLayout2 = (ConstraintLayout) plotWithSpinner2.x;
                                break;
                        }
                        // The container and its label are shown only after the adapter is set, so
                        // they appear with the new items.
                        AppHelpers.makeVisible(constraintLayout2);
                        ActionsBinding actionsBinding11 = composer.binding;
                        TextView textView2 = actionsBinding11.plotWithText;
                        AppHelpers.makeVisible(textView2);
                    }
                }
                return unit;
        }
    }
}
