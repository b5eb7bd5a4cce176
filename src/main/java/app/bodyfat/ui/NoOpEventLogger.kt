package app.bodyfat.ui

import com.google.firebase.analytics.ktx.ParametersBuilder

// Logs an event without adding any parameters.
object NoOpEventLogger : (ParametersBuilder) -> Unit {
    /**
     * The block is empty, so no parameters are added to the event.
     */
    override fun invoke(event: ParametersBuilder) {}
}
