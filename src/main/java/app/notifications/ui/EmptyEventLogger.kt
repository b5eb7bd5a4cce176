/*
 * Parameter block that adds nothing, for analytics events logged without parameters.
 */
package app.notifications.ui

import com.google.firebase.analytics.ktx.ParametersBuilder

object EmptyEventLogger : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {
        // don't log any params
    }
}
