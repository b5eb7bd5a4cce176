/*
 * Click handler that logs summary_weight_clicked with the same LogEventNoOp as BMI, then runs the
 * callback.
 */
package app.summary

import app.core.AnalyticsLogger

class WeightClickAction(private val analytics: AnalyticsLogger, private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        analytics.logEvent("summary_weight_clicked", LogEventNoOp)
        onClick()
    }
}
