package app.chartdata;

/**
 * A span of time: a week, a month, a year or all of it.
 */
public enum TimeRange {
  WEEK,
  MONTH,
  YEAR,
  /**
   * Declaration order sets ordinal() and compareTo(), so inserting or reordering constants changes
   * both.
   */
  ALL;
}
