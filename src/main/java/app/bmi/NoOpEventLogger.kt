/*
 * Analytics parameter callback that adds nothing, leaving events parameterless.
 */
package app.bmi

import com.google.firebase.analytics.ktx.ParametersBuilder

object NoOpEventLogger : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {}
}
