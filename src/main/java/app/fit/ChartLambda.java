/*
 * Feeds chart data into a GoogleFitChartData and pushes that same chart object to a live data
 * holder after every call. A kind of 0 treats the argument as a weight list and hands it to
 * setWeights. Any other kind treats it as a Measurement, rebuilds the measurement data set from
 * its event map and then reapplies any weights the chart already holds, so both sources end up in
 * one chart.
 */
package app.fit;

import androidx.lifecycle.j0;
import androidx.lifecycle.k0_2;

import app.chart.AxisUtils;
import app.chart.GoogleFitChartData;
import app.config.AppConstants;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.firebase_data_model.Measurement;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that puts the Google Fit weights (kind 0) or the stored measurement (otherwise) into the
 * chart and publishes the chart.
 */
public final class ChartLambda extends Lambda implements Function1 {
    public final GoogleFitChartData chart;
    public final j0 liveData;
    public final int kind;

    public ChartLambda(GoogleFitChartData googleFitChartData, j0 liveData, int i) {
        super(1);
        this.kind = i;
        this.chart = googleFitChartData;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        k0_2 liveData = this.liveData;
        GoogleFitChartData chart = this.chart;
        switch (i) {
            case 0:
                List weights = (List) obj;
                Intrinsics.checkNotNullExpressionValue(weights, "it");
                chart.setWeights(weights);
                liveData.setValue(chart);
                break;
            default:
                Measurement measurement = (Measurement) obj;
                chart.getClass();
                // A null measurement leaves the chart unchanged, but the chart is still published
                // below.
                if (measurement != null) {
                    chart.units = new TrackedMeasurement(measurement);
                    ArrayList arrayList = new ArrayList();
                    TrackedMeasurement measurementTracker = chart.units;
                    if (measurementTracker != null) {
                        Map eventList = measurementTracker.eventList;
                        if (eventList != null) {
                            // Each map entry becomes one point, with the Long key as x and the
                            // Float value as y; for example key 1000 with value 72.5 gives
                            // Entry(1000.0, 72.5).
                            for (Map.Entry entry : (Set<Map.Entry>) eventList.entrySet()) {
                                Long key = (Long) entry.getKey();
                                Float value = (Float) entry.getValue();
                                float timeStamp = key.longValue();
                                Intrinsics.checkNotNullExpressionValue(value, "value");
                                arrayList.add(new Entry(timeStamp, value.floatValue()));
                            }
                        }
                    }
                    // An unset label throws an uninitialized-property exception instead of
                    // building a data set with a null label.
                    String labelKey = AppConstants.APP_NAME;
                    if (labelKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appName");
                        throw null;
                    }
                    LineDataSet dataSet = new LineDataSet(arrayList, labelKey);
                    AxisUtils.applyAxisDependency(dataSet, 1);
                    // Stored under a fixed key, so each new measurement replaces the earlier
                    // measurement data set instead of adding another one.
                    chart.dataSets.put("fireBase", dataSet);
                    List weightData = chart.weights;
                    // Weights are applied again after the measurement set is stored, going through
                    // the same setWeights path that kind 0 uses.
                    if (weightData != null) {
                        chart.setWeights(weightData);
                    }
                }
                liveData.setValue(chart);
        }
        return unit;
    }
}
