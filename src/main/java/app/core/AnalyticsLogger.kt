package app.core

import analytics.AnalyticsEvent

/**
 * Analytics sink. params runs against an AnalyticsEvent receiver to fill in the event's
 * parameters.
 */
interface AnalyticsLogger {
    fun init()
    fun logEvent(
        tag: String, params: AnalyticsEvent.() -> Unit
    )
}
