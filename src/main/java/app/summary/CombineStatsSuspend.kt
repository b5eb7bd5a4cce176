/*
 * Pairs the view model's total-gain-loss state with its gain-loss flow and feeds each pair to case
 * 0 of StatsFlowContinuation until both flows end.
 */
package app.summary

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CombineStatsSuspend(
    private val viewModel: SummaryViewModel
) {

    suspend fun invokeSuspend() {
        val cwe = viewModel.totalGainLossState

        // With a null state nothing is combined and the call returns at once.
        if (cwe != null) {
            val updateTotalGainLossState = StatsFlowContinuation(0, viewModel)
            combine(cwe, viewModel.totalGainLossFlow) { isFinished, calculationWithEvents ->
                updateTotalGainLossState(isFinished, calculationWithEvents)
            }.collect()
        }
    }
}
