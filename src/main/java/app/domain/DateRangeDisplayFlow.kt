/*
 * Maps each date selection from upstream to a display string. Preset ranges use their localized
 * label, and a custom range is formatted from its start and end dates. One string is emitted per
 * selection, in arrival order.
 */
package app.domain

import app.solbero.sync.DateSelectionDbModel
import app.solbero.sync.AppUtils
import app.syvevio.ui.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateRangeDisplayFlow(
        private val upstream: Flow<DateSelectionDbModel>,
        private val displayMapper: GetDateRangeDisplayUseCase
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DateRangeDisplayCollector(collector, displayMapper))
    }

    private class DateRangeDisplayCollector(
            val collector: FlowCollector<String>,
            val displayMapper: GetDateRangeDisplayUseCase
    ) : FlowCollector<DateSelectionDbModel> {

        override suspend fun emit(value: DateSelectionDbModel) {

            // The stored type is used as an index into TimeRange values, so an out-of-range type
            // throws and ends collection.
            val timeRange = TimeRange.values()[value.type]
            val displayText = when (timeRange) {
                TimeRange.ALL,
                TimeRange.PAST_WEEK,
                TimeRange.PAST_MONTH,
                TimeRange.PAST_YEAR -> {
                    displayMapper.resourceLoader.getString(timeRange.stringResId)
                }
                // Only this branch uses the stored dates.
                TimeRange.CUSTOM -> {
                    AppUtils.formatDateRange(value.startDate, value.endDate)
                }
            }
            collector.emit(displayText)
        }
    }

}
