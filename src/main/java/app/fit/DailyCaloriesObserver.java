/*
 * Turns a list of daily calorie records into a line data set on a PlotChartData and republishes
 * the chart through a live data holder. Kind 0 reads CaloriesExpended items, using timeStamp and
 * value, under the expended label. Any other kind reads NutrientsConsumed items, using timeStamp
 * and calories, under the consumed label. invoke only casts its argument to a List and defers to
 * updateChart.
 */
package app.fit;

import androidx.lifecycle.j0;
import androidx.lifecycle.k0_2;

import app.chart.AxisUtils;
import app.chart.PlotChartData;
import app.config.AppConstants;
import googlefit.dao.CaloriesExpended;
import googlefit.dao.NutrientsConsumed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that adds the daily calories expended (kind 0) or consumed (otherwise) to the chart as a
 * line data set and publishes the chart.
 */
public final class DailyCaloriesObserver extends Lambda implements Function1 {
    public final PlotChartData chart;
    public final j0 liveData;
    public final int kind;

    public DailyCaloriesObserver(PlotChartData plotChartData, j0 liveData, int i) {
        super(1);
        this.kind = i;
        this.chart = plotChartData;
        this.liveData = liveData;
    }

    /**
     * The label from AppConstants is both the data set's legend and its map key, so repeated calls
     * of the same kind replace the earlier set rather than adding to it.
     */
    public final void updateChart(List list) {
        int i = this.kind;
        k0_2 liveData = this.liveData;
        PlotChartData chart = this.chart;
        switch (i) {
            case 0:
                String nutritionLabelKey = AppConstants.DAILY_CALORIES_EXPENDED_KEY;
                // Checked before the list is looked at, so an unset label throws even when list is
                // null.
                if (nutritionLabelKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyCaloriesExpended");
                    throw null;
                }
                chart.getClass();
                // A null list adds nothing, yet the chart is still published; an empty list stores
                // an empty data set under the label.
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    for (CaloriesExpended caloriesExpended : (List<CaloriesExpended>) list) {
                        // Each record gives one point, with x from timeStamp and y from value; a
                        // record at 3600 with value 2100 becomes Entry(3600, 2100).
                        arrayList.add(new Entry(caloriesExpended.timeStamp, caloriesExpended.value));
                    }
                    LineDataSet nutrition = new LineDataSet(arrayList, nutritionLabelKey);
                    AxisUtils.applyAxisDependency(nutrition, 1);
                    chart.dataSets.put(nutritionLabelKey, nutrition);
                }
                liveData.setValue(chart);
                break;
            default:
                String calories = AppConstants.DAILY_CALORIES_CONSUMED_KEY;
                if (calories == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyCaloriesConsumed");
                    throw null;
                } else {
                    chart.getClass();
                    if (list != null) {
                        ArrayList arrayList = new ArrayList();
                        for (NutrientsConsumed nutrientsConsumed : (List<NutrientsConsumed>) list) {
                            // Same mapping as kind 0, except that y comes from the calories field.
                            arrayList.add(new Entry(nutrientsConsumed.timeStamp, nutrientsConsumed.calories));
                        }
                        LineDataSet nutrition = new LineDataSet(arrayList, calories);
                        AxisUtils.applyAxisDependency(nutrition, 1);
                        chart.dataSets.put(calories, nutrition);
                    }
                    liveData.setValue(chart);
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both cases call updateChart, which itself branches on kind.
        switch (this.kind) {
            case 0:
                updateChart((List) obj);
                return unit;
            default:
                updateChart((List) obj);
                return unit;
        }
    }
}
