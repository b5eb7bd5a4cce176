package app.summary

import app.flowutil.StateFlowAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the flow built from the onboarding state of the survey use case
 * into a [HomeScreenCollector].
 */
@SuppressWarnings("unused")
internal class CollectChannelLambda(val viewModel: SummaryViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        val surveyUseCase = viewModel.surveyUseCase

        val stateFlow = surveyUseCase.userOnboardingStateManager.stateFlow

        // Index 4 marks the onboarding source; the sibling collectors use 0 to 3 for their own
        // flows.
        StateFlowAdapter(5, stateFlow, surveyUseCase).collect(HomeScreenCollector(viewModel, 4))
    }
}
