/*
 * Builds the parameters for the summary_shown analytics event, adding none.
 */
package app.summary

import com.google.firebase.analytics.ktx.ParametersBuilder

object SummaryShownLambda : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {
        // No event parameters
    }
}
