package onboarding

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Stateless singleton for calls that require a ParametersBuilder callback.
 */
object EventParamsNoOp : Function1<ParametersBuilder, Unit> {

    override operator fun invoke(params: ParametersBuilder) {
        // The event is logged without parameters.
    }
}
