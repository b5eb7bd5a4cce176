/*
 * Range callback that logs an analytics event, then forwards both bounds.
 */
package app.bmi

import app.core.AnalyticsLogger

class CustomRangeSelectedTracker(
    private val analytics: AnalyticsLogger,
    private val onCustomRangeSelected: (Long, Long) -> Unit
) : (Long, Long) -> Unit {
    override fun invoke(fromMillis: Long, toMillis: Long) {
        val eventLogger = NoOpEventLogger
        // NoOpEventLogger adds no parameters, so this event carries only its name; the bounds are
        // not logged.
        analytics.logEvent("bmi_custom_date_selected", eventLogger)
        onCustomRangeSelected(fromMillis, toMillis)
    }
}
