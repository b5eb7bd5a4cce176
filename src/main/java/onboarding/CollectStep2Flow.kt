package onboarding

import app.logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used for the combined step 2 state flows
 */
fun collectStep2Flow(): FlowCollector<Unit?> = FlowCollector { AppLogger.log("Collecting Step 2 Combine flow")}
