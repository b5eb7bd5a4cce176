/*
 * Logs the chosen range name, then submits a selection for that range with the fixed bounds -1 and
 * Long.MAX_VALUE instead of caller-supplied dates.
 */
package app.bodyfat.ui

import app.core.AnalyticsLogger
import app.core.DateRangeFactory
import app.syvevio.ui.TimeRange

class DateSelectedHandler(private val analytics: AnalyticsLogger, private val viewModel: EnterBodyFatViewModel) :
    (TimeRange) -> Unit {
    override fun invoke(dateRange: TimeRange) {
        analytics.logEvent("bodyfat_date_selected") {
            param("date", dateRange.name)
        }
        viewModel.dateSelectionRepo.submit(DateRangeFactory.createDateSelection(dateRange, -1L, Long.MAX_VALUE))
    }
}
