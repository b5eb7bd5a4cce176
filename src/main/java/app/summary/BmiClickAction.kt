/*
 * Click handler that records the BMI card analytics event with no parameters, then runs the
 * wrapped callback.
 */
package app.summary

import app.core.AnalyticsLogger

class BmiClickAction(private val analytics: AnalyticsLogger, private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        analytics.logEvent("summary_bmi_clicked", LogEventNoOp)
        onClick()
    }
}
