/*
 * Builds chart pieces from trend data. createLineDataSet draws a trend as a straight dashed line
 * from its start point to its end point. formatValue builds a one-decimal value label with its
 * unit and an optional time suffix.
 */
package app.chartdata;

import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import common.StringUtils;

import app.measurement2.TrendPoints;

import java.util.ArrayList;
import java.util.Locale;

public final class LineChartHelper {

  /**
   * Returns null for a null or incomplete trend, otherwise a two-point set on the left axis with
   * no circles or value labels.
   */
  public static LineDataSet createLineDataSet(TrendPoints trendPoint, int color,
      String description) {
    LineDataSet lineDataSet = null;

    if (trendPoint != null && !trendPoint.isIncomplete()) {
      ArrayList<Entry> lineEntries = new ArrayList<>();
      lineEntries
          .add(new Entry((float) (double) trendPoint.startTime,
              (float) (double) trendPoint.startValue));
      lineEntries
          .add(new Entry((float) (double) trendPoint.endTime,
              (float) (double) trendPoint.endValue));

      if (lineEntries.isEmpty()) {
        return null;
      }

      lineDataSet = new LineDataSet(lineEntries, description);
      lineDataSet.setDrawCircles(false);
      lineDataSet.setDrawValues(false);
      lineDataSet.setLineWidth(1.75f);
      lineDataSet.setColor(color);
      lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
      // Dashes 10 long with gaps of 10, starting at phase 0.
      lineDataSet
          .enableDashedLine(10f, 10f, 0f);

    }
    return lineDataSet;
  }


  /**
   * Example: 3.14159, "kg", "week" gives "3.1 kg / week", with the decimal separator from the
   * default locale. An empty or null time gives only the value and unit through
   * StringUtils.concat.
   */
  public static String formatValue(double value, String unit,
      String time) {
    String formattedValue = String.format(Locale.getDefault(), "%.1f", value);
    return
        !TextUtils.isEmpty(time)
            ? formattedValue + " " + unit + " / " + time :
            StringUtils.concat(formattedValue, " ", unit);
  }
}
