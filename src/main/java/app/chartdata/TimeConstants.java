package app.chartdata;

/**
 * Lengths of time spans in milliseconds.
 */
public abstract class TimeConstants {
  public static final int zero = 0;
  public static final long WEEK_MILLIS = 7 * 86400000L;
  /**
   * 30 days is 2,592,000,000 ms, which is above int range, so the long literal is required.
   */
  public static final long MONTH_MILLIS = 30 * 86400000L;
  public static final long YEAR_MILLIS = 86400000L * 365;
}
