/*
 * Turns x-axis values, read as epoch milliseconds, into date labels. On each call it finds the
 * lowest and highest of the axis's current entries and, when they differ, replaces the shared
 * format with a pattern sized to that span. When the axis is null, has no entries or all entries
 * are equal, the previous format stays, starting with the locale's default date format.
 */
package app.chartdata;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Provides the date label for a chart's x-axis, choosing the pattern from the spread of the
 * axis entries.
 */
public final class EntryDateFormatter extends ValueFormatter {

  /**
   * Reused for every label; its time is overwritten before each format call.
   */
  public final Date date = new Date();
  /**
   * Replaced on each call that finds a spread, so later labels keep the last pattern chosen.
   */
  public DateFormat dateFormat;

  public EntryDateFormatter() {
    dateFormat = DateFormat.getDateInstance();
  }

  @Override
  public final String getAxisLabel(float value, AxisBase axisBase) {
    String newFormat = null;
    float[] visualValues = axisBase != null ? axisBase.mEntries : null;
    if (visualValues != null && visualValues.length != 0) {
      Float max = null;
      if (visualValues.length != 0) {
        float highest = visualValues[0];
        for (int i = 1; i < visualValues.length; i++) {
          highest = Math.max(highest, visualValues[i]);
        }
        max = highest;
      }
      Float min = null;
      if (visualValues.length != 0) {
        float lowest = visualValues[0];
        for (int i = 1; i < visualValues.length; i++) {
          lowest = Math.min(lowest, visualValues[i]);
        }
        min = lowest;
      }
      // Worked example: entries 0 and 1,209,600,000 give exactly two weeks, which is not greater
      // than WEEK_MILLIS * 2, so the one-day test picks "EEE d".
      if (min != null && max != null && !(max - min <= 0)) {
        float rangeMillis = max - min;
        newFormat =
            rangeMillis > TimeConstants.YEAR_MILLIS ? "MMM yyyy"
                : rangeMillis > TimeConstants.WEEK_MILLIS * 2 ? "MMM d"
                    : rangeMillis > 86400000L ? "EEE d"
                        : "EEE HH:mm";
      }
    }
    if (newFormat != null) {
      dateFormat = new SimpleDateFormat(newFormat);
    }
    // The float value is truncated toward zero to whole milliseconds.
    date.setTime((long) value);
    return dateFormat.format(date);
  }

}
