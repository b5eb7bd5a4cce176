package app.summary

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the tier state flow of the [BillingManager] into a [HomeScreenCollector].
 */
@SuppressWarnings("unused")
internal class CollectAndThrowLambda(
    val repository: BillingManager,
    val viewModel: SummaryViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        // Index 1 marks tier updates; this suspends until the flow ends or the scope is cancelled.
        repository.tierStateFlow.collect(HomeScreenCollector(viewModel, 1))
    }
}
