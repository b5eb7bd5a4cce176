package onboarding

import com.google.firebase.analytics.ktx.ParametersBuilder as a_2

/**
 * Stateless singleton for calls that require an a_2 callback.
 */
object EventLoggingNoOp : Function1<a_2, Unit> {

    override operator fun invoke(params: a_2) {
        // The event is logged without parameters.
    }
}
