/*
 * Formats x-axis values, read as epoch milliseconds, with one SimpleDateFormat fixed at
 * construction from the range length, so every label on the axis shares one pattern.
 */
package app.chartdata;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats x-axis dates with a pattern chosen once from the length of the shown range.
 */
public final class RangeDateFormatter extends ValueFormatter {

  /**
   * Reused for every label and reset from the value each time.
   */
  public final Date date = new Date();
  public final SimpleDateFormat dateFormat;

  /**
   * Example: a ten-day range of 864,000,000 is above one week (604,800,000) but not two, so "EEE
   * d" is chosen.
   */
  public RangeDateFormatter(float rangeMillis) {
    this.dateFormat = rangeMillis > TimeConstants.YEAR_MILLIS
        ? new SimpleDateFormat("MMM yyyy")
        :
        rangeMillis > TimeConstants.WEEK_MILLIS * 2 ? new SimpleDateFormat("MMM d")
            : rangeMillis > TimeConstants.WEEK_MILLIS ? new SimpleDateFormat("EEE d")
                : rangeMillis > 86400000L ? new SimpleDateFormat("EEE")
                    : new SimpleDateFormat("HH:mm");
  }

  @Override
  public final String getAxisLabel(float value, AxisBase axis) {
    date.setTime((long) value);
    return dateFormat.format(date);
  }
}
