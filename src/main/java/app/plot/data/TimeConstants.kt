/*
 * Defines fixed millisecond spans from a 24-hour day; months count as 30 days and years as 365.
 */
package app.plot.data

internal const val MILLIS_PER_DAY: Long = 86_400_000L

/**
 * Time related constants.
 */
object TimeConstants {
    const val ZERO: Int = 0
    const val WEEK_MILLIS: Long = (7 * MILLIS_PER_DAY)
    const val MONTH_MILLIS: Long = (30 * MILLIS_PER_DAY)
    const val YEAR_MILLIS: Long = (365 * MILLIS_PER_DAY)
}
