package app.summary

/**
 * Ignores the jd.a_2 argument; passed as the event-parameter lambda for BMI clicks.
 */
object LogEventNoOp : Function1<jd.a_2, Unit> { override fun invoke(p1: jd.a_2) {} }
