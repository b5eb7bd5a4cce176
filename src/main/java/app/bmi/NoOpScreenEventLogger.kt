/*
 * Analytics parameter callback that adds nothing; SaveBmiDataHandler logs with it.
 */
package app.bmi

import com.google.firebase.analytics.ktx.ParametersBuilder

object NoOpScreenEventLogger : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {}
}
