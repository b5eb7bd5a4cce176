/*
 * Function applied to a SimpleLineChart for the target chart. It runs configureAxes first, then
 * loads the series entries, then passes the trend points and target values to
 * setTrendDataForCompose before returning the unit value. Unlike LineChartConfigurer it does not
 * clear data or turn off touch, and it configures the axes unconditionally and before the data is
 * loaded.
 */
package com.talsaria.solbero.ui.compose;

import app.chartdata.EventSeries;
import app.measurement2.TrendPoints;

import com.talsaria.solbero.util.plotting.SimpleLineChart;

import java.util.ArrayList;

import uc.a0_2;

public final class TargetLineChartConfigurer extends mh.l_2 implements lh.k_2 {
    public final EventSeries plottableSeries;
    public final TrendPoints trendInfo;
    public final long targetTimestamp;
    public final Float targetValue;
    public final String formattedTargetDate;
    public final String formattedTargetValue;

    public TargetLineChartConfigurer(EventSeries plottableSeries, TrendPoints trendInfo, long targetTimestamp, Float targetValue, String formattedTargetDate, String formattedTargetValue) {
        super(1);
        this.plottableSeries = plottableSeries;
        this.trendInfo = trendInfo;
        this.targetTimestamp = targetTimestamp;
        this.targetValue = targetValue;
        this.formattedTargetDate = formattedTargetDate;
        this.formattedTargetValue = formattedTargetValue;
    }

    @Override
    public final Object invoke(Object value) {
        SimpleLineChart chart = (SimpleLineChart) value;
        a0_2.z(chart, "lineChart");
        TrendPoints trendInfo = this.trendInfo;
        long targetTimestamp = this.targetTimestamp;
        Float targetValue = this.targetValue;
        String formattedTargetDate = this.formattedTargetDate;
        String formattedTargetValue = this.formattedTargetValue;
        chart.configureAxes();
        EventSeries plottableSeries = this.plottableSeries;
        // The series' own list is handed to the chart as is, not copied here.
        ArrayList entries = plottableSeries.entries;
        Float range = plottableSeries.valueRange();
        // A null valueRange counts as 0, so the flag is true only for a positive range. For
        // example, 2.5 gives true, while null or 0 give false.
        chart.setLineDataListItem(entries, (range != null ? range.floatValue() : 0.0F) > 0.0F);
        chart.setTrendDataForCompose(trendInfo, targetTimestamp, targetValue, formattedTargetDate, formattedTargetValue);
        return zg.p_2.a;
    }
}
