/*
 * Pairs the body fat method flow with the gain/loss flow and collects the result, so each new pair
 * of values runs combineStep3Lambda.
 */
package onboarding

import app.logging.AppLogger
import kotlinx.coroutines.flow.combine

/**
 * Combines the step 3 state flows and collects the result
 */
suspend fun OnboardingViewModel.combineStep3Job() {
    AppLogger.log("Step 3 State Flows: BodyFat: $bodyFatMethodFlow; GainLoss: $showTotalGainLossFlow")
    // Returns without collecting if either flow has not been created yet.
    if (bodyFatMethodFlow == null || showTotalGainLossFlow == null) return
    AppLogger.log("Step 3 - Getting ready to combine ${bodyFatMethodFlow!!::class}; ${showTotalGainLossFlow!!::class}")
    val step3Flow = combine(bodyFatMethodFlow!!, showTotalGainLossFlow!!, combineStep3Lambda())
    step3Flow.collect(collectStep3Flow())
}
