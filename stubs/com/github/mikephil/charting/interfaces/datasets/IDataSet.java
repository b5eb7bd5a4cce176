// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    void setLabel(String label);

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    int getColor();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);
}
