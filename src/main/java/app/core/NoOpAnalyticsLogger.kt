/*
 * An AnalyticsLogger that discards every event; the params lambda is never invoked.
 */
package app.core

import com.google.firebase.analytics.ktx.ParametersBuilder

class NoOpAnalyticsLogger : AnalyticsLogger {
    override fun init() {
        // no-op
    }

    override fun logEvent(
        tag: String, params: ParametersBuilder.() -> Unit)
    {
        // no-op
    }
}
