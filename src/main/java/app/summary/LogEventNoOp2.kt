package app.summary

/**
 * Ignores the ParametersBuilder argument; passed as the event-parameter lambda for body-fat clicks.
 */
object LogEventNoOp2 : Function1<com.google.firebase.analytics.ktx.ParametersBuilder, Unit> { override fun invoke(p1: com.google.firebase.analytics.ktx.ParametersBuilder) {} }
