/*
 * Turns a picked preset range into a date range and submits it to the view model's selection repo.
 */
package app.bmi

import app.syvevio.ui.TimeRange
import app.util.SyveVioFactory

class DateRangeSelectionHandler(private val viewModel: EnterBmiViewModel) : (TimeRange) -> Unit {
    override fun invoke(timeRange: TimeRange) {
        when (timeRange) {
            // CUSTOM is ignored here; its bounds arrive through the custom range callback instead.
            TimeRange.CUSTOM -> Unit
            else -> {
                // Presets get -1 and Long.MAX_VALUE as start and end, the same values
                // onTimeRangeSelected passes.
                val dateRangeSelection = SyveVioFactory.createDateRange(timeRange, -1, Long.MAX_VALUE)
                viewModel.dateSelectionRepo.submit(dateRangeSelection)
            }
        }
    }
}
