package app.summary

/**
 * Ignores the ParametersBuilder argument; passed as the event-parameter lambda for BMI clicks.
 */
object LogEventNoOp : Function1<com.google.firebase.analytics.ktx.ParametersBuilder, Unit> { override fun invoke(p1: com.google.firebase.analytics.ktx.ParametersBuilder) {} }
