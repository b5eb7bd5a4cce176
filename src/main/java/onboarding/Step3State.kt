/*
 * Selections for the third onboarding step, defaulting to the navy method with totals shown.
 */
package onboarding

import app.meltato.BodyFatMethod

data class Step3State(
    val bodyFatMethod: BodyFatMethod = BodyFatMethod.NAVY,
    val showTotalGainLoss: Boolean = true
)
