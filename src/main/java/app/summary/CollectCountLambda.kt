/*
 * Suspends while collecting and hands each calculation value to the view model through a collector
 * built with index 3.
 */
package app.summary

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [SummaryViewModel.userCalculationsFlow] into a [HomeScreenCollector].
 */
@SuppressWarnings("unused")
internal class CollectCountLambda(val viewModel: SummaryViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // The sibling lambdas pass 0, 1, 2 and 4 instead.
        viewModel.userCalculationsFlow.collect(HomeScreenCollector(viewModel, 3))
    }
}
