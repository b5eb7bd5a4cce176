package onboarding

import app.logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used for the combined step 3 state flows
 */
fun OnboardingViewModel.collectStep3Flow(): FlowCollector<Unit?> = FlowCollector{ AppLogger.log("Collecting Step 3 Combine flow")}
