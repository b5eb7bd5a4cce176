package app.bodyfat.ui

import events.AnalyticsEvent

// Adds no parameters to the event.
object CustomDateLogEvent : (AnalyticsEvent) -> Unit {
    /**
     * The body is empty, so logEvent records only the event name.
     */
    override fun invoke(event: AnalyticsEvent) {
    }
}
