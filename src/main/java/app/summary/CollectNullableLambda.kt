/*
 * Feeds the view model's measurement updates to a collector only when that flow exists.
 */
package app.summary

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [SummaryViewModel.measurementsState], if present, into a [HomeScreenCollector].
 */
@SuppressWarnings("unused")
internal class CollectNullableLambda(val viewModel: SummaryViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // A null measurementsState makes invoke return at once without collecting; index 2 is used
        // here.
        viewModel.measurementsState?.collect(HomeScreenCollector(viewModel, 2))
    }
}
