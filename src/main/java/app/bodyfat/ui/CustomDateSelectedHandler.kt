/*
 * Logs a custom-date event with no parameters, then submits a CUSTOM selection built from the
 * given start and end timestamps to the view model's dateSelectionRepo.
 */
package app.bodyfat.ui

import app.core.AnalyticsLogger
import app.core.DateRangeFactory
import app.syvevio.ui.TimeRange

class CustomDateSelectedHandler(private val analytics: AnalyticsLogger, private val viewModel: EnterBodyFatViewModel) :
    (Long, Long) -> Unit {
    override fun invoke(startDate: Long, endDate: Long) {
        analytics.logEvent("bodyfat_custom_date_selected", CustomDateLogEvent)
        viewModel.dateSelectionRepo.submit(DateRangeFactory.createDateSelection(TimeRange.CUSTOM, startDate, endDate))
    }
}
