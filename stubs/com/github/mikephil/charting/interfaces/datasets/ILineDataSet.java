// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();

    boolean isDashedLineEnabled();
}
