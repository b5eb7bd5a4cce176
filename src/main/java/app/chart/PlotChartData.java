/*
 * Holds several named line series for one chart and tracks which label serves as the anchor that
 * getLabel returns. Series enter from a raw number map through addSeriesFromMap or from a
 * calculation's event list through setPlotData. Each becomes a LineDataSet stored in dataSets
 * under its label.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.calculation.model.CalculationBase;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PlotChartData implements ChartData {

    public String anchorLabel;
    /**
     * Label from the most recent setPlotData call; the next call with isSwapDataset removes the
     * series stored under it.
     */
    public String label;
    public final LinkedHashMap dataSets = new LinkedHashMap();

    public static void addSeriesFromMap(PlotChartData chartdata, LinkedHashMap map, String label) {
        // A null map leaves the chart untouched; otherwise keys become x as long, values become y
        // as float, the series goes on the left axis and always becomes the anchor.
        if (map != null) {
            ArrayList entrylist = new ArrayList();
            Iterator iterator = map.entrySet().iterator();
            Map.Entry entry;
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                entrylist.add(new Entry(((Number) entry.getKey()).longValue(), ((Number) entry.getValue()).floatValue()));
            }
            LineDataSet linedataset = new LineDataSet(entrylist, label);
            AxisUtils.applyAxisDependency(linedataset, 1);
            chartdata.dataSets.put(label, linedataset);
            chartdata.anchorLabel = label;
            Timber.d("Setting Axis Anchor = ".concat(label));
        }
    }

    @Override
    public final LinkedHashMap getDataSets() {
        return dataSets;
    }

    @Override
    public final String getLabel() {
        return anchorLabel;
    }

    public final void setPlotData(CalculationBase plotData, String plotlabel, int which, boolean isSwapDataset, boolean isSetAnchor) {
        Intrinsics.checkNotNullParameter(plotlabel, "plotLabel");
        LinkedHashMap map = dataSets;
        // Removal happens before label is overwritten, so the old series is dropped even when
        // plotData turns out to be null.
        if (isSwapDataset) {
            String text = label;
            if (text != null) {
                map.remove(text);
            }
        }
        label = plotlabel;
        if (plotData == null) {
            return;
        }
        ArrayList entry = new ArrayList();
        Set entries = plotData.getEventList().entrySet();
        for (Object elem: entries) {
            Long xvalue = (Long) ((Map.Entry) elem).getKey();
            Float yvalue = (Float) ((Map.Entry) elem).getValue();
            long time = xvalue;
            // A null value in the event list throws here, before any data set is stored or the
            // anchor changes.
            Intrinsics.checkNotNull(yvalue, "value");
            float value = yvalue.floatValue();
            entry.add(new Entry(time, value));
        }
        LineDataSet dataset = new LineDataSet(entry, plotlabel);
        AxisUtils.applyAxisDependency(dataset, which);
        // put keeps a same-named series in its old LinkedHashMap position and replaces its data;
        // which follows AxisUtils, where 1 is left and 2 is right.
        map.put(plotlabel, dataset);
        if (isSetAnchor) {
            anchorLabel = plotlabel;
        }
    }
}
