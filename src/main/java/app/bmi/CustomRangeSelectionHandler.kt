/*
 * Turns a picked start and end into a CUSTOM date range and submits it.
 */
package app.bmi

import app.syvevio.ui.TimeRange
import app.util.SyveVioFactory

class CustomRangeSelectionHandler(private val viewModel: EnterBmiViewModel) : (Long, Long) -> Unit {
    override fun invoke(dateFrom: Long, dateTo: Long) {
        // Both values are passed to the factory as given; nothing here orders or checks them.
        val dateRangeSelection = SyveVioFactory.createDateRange(TimeRange.CUSTOM, dateFrom, dateTo)
        viewModel.dateSelectionRepo.submit(dateRangeSelection)
    }
}
