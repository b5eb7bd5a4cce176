/*
 * Function applied to a SimpleLineChart. It clears the chart's data, turns off touch, sets axis
 * lines and grid colours, and turns the model's sorted events into chart Entry points. It then
 * loads those points and returns the unit value.
 */
package com.talsaria.solbero.ui.compose;

import com.talsaria.solbero.util.plotting.SimpleLineChart;
import com.github.mikephil.charting.data.Entry;

import app.metrics.model.SyveVioUiModel;
import app.metrics.model.EventUiModel;

import java.util.ArrayList;

import uc.a0_2;

public final class LineChartConfigurer extends mh.l_2 implements lh.k_2 {
    public final boolean drawLeftAxis;
    public final boolean drawRightAxis;
    public final SyveVioUiModel metricModel;
    public final boolean animate;

    public LineChartConfigurer(boolean drawLeftAxis, boolean drawRightAxis, SyveVioUiModel metricModel, boolean animate) {
        super(1);
        this.drawLeftAxis = drawLeftAxis;
        this.drawRightAxis = drawRightAxis;
        this.metricModel = metricModel;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object value) {
        SimpleLineChart chart = (SimpleLineChart) value;
        a0_2.z(chart, "lineChart");
        chart.resetData();
        boolean fallback = false;
        chart.setTouchEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(drawLeftAxis);
        chart.getAxisLeft().setGridColor(-3355444);
        chart.getAxisRight().setGridColor(-3355444);
        chart.getAxisRight().setDrawAxisLine(drawRightAxis);
        SyveVioUiModel metricModel = this.metricModel;
        a0_2.z(metricModel, "<this>");
        Iterable iterable = (Iterable) metricModel.getSortedEvents();
        // Entries follow the order of getSortedEvents. Each one has the event timestamp as x and
        // its value as y, so an empty event list produces an empty data set.
        ArrayList entries = new ArrayList(ah.o_2.w1(iterable));
        for (EventUiModel event : (Iterable<EventUiModel>) iterable) {
            entries.add(new Entry(event.timeStamp, event.value));
        }
        // fallback stays false, so the flag is true only when deltaValue is positive. For example,
        // 0.5 gives true, while 0 or -1.2 give false.
        chart.setLineDataListItem(entries, metricModel.getDeltaValue() > 0.0F ? true : fallback);
        // configureAxes runs only when animate is true, and only after the data has been loaded.
        if (this.animate) {
            chart.configureAxes();
        }
        return zg.p_2.a;
    }
}
