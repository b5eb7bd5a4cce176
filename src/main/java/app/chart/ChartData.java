/*
 * Common view of a chart source: named line data sets plus one label.
 */
package app.chart;

import java.util.LinkedHashMap;

public interface ChartData {

    abstract public LinkedHashMap getDataSets();

    abstract public String getLabel();
}
