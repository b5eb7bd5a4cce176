package app.core

import analytics.AnalyticsEvent

/**
 * Discards every event without calling params, so parameter blocks have no effect.
 */
class NoOpAnalyticsLogger : AnalyticsLogger {
    override fun init() {
        // no-op
    }

    override fun logEvent(
        tag: String, params: AnalyticsEvent.() -> Unit)
    {
        // no-op
    }
}
