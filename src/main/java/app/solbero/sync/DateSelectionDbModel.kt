package app.solbero.sync

/** Date-range selection stored in Firebase; [type] picks a fixed window (0 = all, 1 = week,
 *  2 = month, 3 = year), any other value falls back to [startDate]. */
data class DateSelectionDbModel(
    val type: Int = 0,
    val startDate: Long = -1,
    val endDate: Long = Long.MAX_VALUE
) {
    /** Computes a start-date cutoff relative to [date], using fixed 7-day week / 30-day month /
     *  365-day year windows; `endDate` is not applied here. */
    fun startDateBefore(date: Long): Long {
        val weekStart = date - WEEK_DURATION_MILLIS
        val monthStart = date - MONTH_DURATION_MILLIS
        val yearStart = date - YEAR_DURATION_MILLIS
        return when (type) {
            // -1 means no lower bound, the same as the default startDate.
            0 -> -1
            1 -> weekStart
            2 -> monthStart
            3 -> yearStart
            else -> startDate
        }
    }

    companion object {
        /**
         * Fixed day counts: a week is 604,800,000 ms, and calendar month length is ignored.
         */
        private const val WEEK_DURATION_MILLIS = 86_400_000L * 7L
        private const val MONTH_DURATION_MILLIS = 86_400_000L * 30L
        private const val YEAR_DURATION_MILLIS = 86_400_000L * 365L
    }
}
