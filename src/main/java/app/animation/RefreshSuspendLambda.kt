package app.animation

import m1.x_2
import app.lambda.d3_2

/**
 * Suspend block that runs [d3_2.d] on the given scope with [AnimationDefaults.Default].
 */
class RefreshSuspendLambda : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // The same shared default is passed on every invocation; nothing from the caller changes
        // it.
        val default = AnimationDefaults.Default
        d3_2.d(scope, default)
    }
}
