package app.core

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Analytics sink. params runs against a ParametersBuilder receiver to fill in the event's
 * parameters.
 */
interface AnalyticsLogger {
    fun init()
    fun logEvent(
        tag: String, params: ParametersBuilder.() -> Unit
    )
}
