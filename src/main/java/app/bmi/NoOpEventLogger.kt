package app.bmi

import jd.a_2

/**
 * Singleton event logger that adds no parameters.
 */
object NoOpEventLogger : (a_2) -> Unit {
    override fun invoke(event: a_2) {}
}
