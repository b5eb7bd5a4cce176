/*
 * Maps an integer code to a chart y-axis side on a LineDataSet: 1 selects LEFT and 2 selects
 * RIGHT.
 */
package app.chart;

import kotlin.NoWhenBranchMatchedException;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;


public abstract class AxisUtils {

    public static final void applyAxisDependency(LineDataSet dataset, int which) {
        // A code of 0 throws a NullPointerException; any code other than 0, 1 or 2 reaches the
        // NoWhenBranchMatchedException below.
        if (which == 0) {
            throw null;
        }
        YAxis.AxisDependency axisdependency;
        switch (which - 1) {
            case 0:
                axisdependency = YAxis.AxisDependency.LEFT;
                dataset.setAxisDependency(axisdependency);
                return;
            case 1:
                axisdependency = YAxis.AxisDependency.RIGHT;
                dataset.setAxisDependency(axisdependency);
                return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
