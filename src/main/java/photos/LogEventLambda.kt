package photos

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Ignores every event it receives.
 */
object LogEventLambda : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        //nothing to do here
    }

}
