package app.bodyfat.ui

import com.google.firebase.analytics.ktx.ParametersBuilder as AnalyticsEvent

// Adds no parameters to the event.
object JacksonClickLogEvent : (AnalyticsEvent) -> Unit {
    /**
     * The body is empty, so logEvent records only the event name.
     */
    override fun invoke(event: AnalyticsEvent) {
    }
}
