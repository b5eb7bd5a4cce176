package app.bodyfat.ui

import app.analytics.AnalyticsEvent

// Logs an event without adding any parameters.
object NoOpJacksonLogger : (AnalyticsEvent) -> Unit {
    /**
     * The block is empty, so the Jackson save event gets no parameters.
     */
    override fun invoke(event: AnalyticsEvent) {}
}
