package app.bodyfat.ui

import com.google.firebase.analytics.ktx.ParametersBuilder

// Logs an event without adding any parameters.
object NoOpJacksonLogger : (ParametersBuilder) -> Unit {
    /**
     * The block is empty, so the Jackson save event gets no parameters.
     */
    override fun invoke(event: ParametersBuilder) {}
}
