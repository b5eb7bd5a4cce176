/*
 * Feeds reminder updates to the view model, suspending for as long as the collection runs.
 */
package app.summary

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [SummaryViewModel.remindersState] into a [HomeScreenCollector].
 */
@SuppressWarnings("unused")
internal class ObserveFlowLambda(val viewModel: SummaryViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // Index 0 here, where the sibling lambdas use 1 to 4.
        viewModel.remindersState.collect(HomeScreenCollector(viewModel, 0))
    }
}
