package app.core

import app.solbero.sync.DateSelectionDbModel
import app.syvevio.ui.TimeRange

/**
 * The stored date selection for a menu choice: its type is the TimeRange's position (0 all,
 * 1 week, 2 month, 3 year, 4 custom), as DateSelectionDbModel and the summarizer read it.
 */
object DateRangeFactory {
    fun createDateSelection(timeRange: TimeRange, startDate: Long, endDate: Long) =
        DateSelectionDbModel(timeRange.ordinal, startDate, endDate)
}
