/*
 * Preset-range callback that logs an analytics event, then forwards the range.
 */
package app.bmi

import app.syvevio.ui.TimeRange
import app.core.AnalyticsLogger

class DateSelectedTracker(
    private val analytics: AnalyticsLogger,
    private val onDateSelected: (TimeRange) -> Unit
) : (TimeRange) -> Unit {
    override fun invoke(timeRange: TimeRange) {
        val eventLogger = DateSelectedEventLogger(timeRange)
        // Logging comes first and runs for every range, CUSTOM included.
        analytics.logEvent("bmi_date_selected", eventLogger)
        onDateSelected(timeRange)
    }
}
