package app.bodyfat.ui

import com.google.firebase.analytics.ktx.ParametersBuilder as AnalyticsEvent

// Logs an event without adding any parameters.
object NoOpEventLogger : (AnalyticsEvent) -> Unit {
    /**
     * The block is empty, so no parameters are added to the event.
     */
    override fun invoke(event: AnalyticsEvent) {}
}
