package photos

import jd.a_2

/**
 * Ignores every event it receives.
 */
object LogEventLambda : (a_2) -> Unit {
    override fun invoke(event: a_2) {
        //nothing to do here
    }

}
