package app.bodyfat.ui

import com.google.firebase.analytics.ktx.ParametersBuilder

// Adds no parameters to the event.
object JacksonClickLogEvent : (ParametersBuilder) -> Unit {
    /**
     * The body is empty, so logEvent records only the event name.
     */
    override fun invoke(event: ParametersBuilder) {
    }
}
