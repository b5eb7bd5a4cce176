package app.summary

import app.analytics.AnalyticsEvent

/**
 * Leaves the event untouched, so it adds no parameters.
 */
object SummaryShownLambda : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        // No event parameters
    }
}
