/*
 * Builds the summary screen's lazy list in a fixed order. It starts with a best-practices item, an
 * optional summary card, an info item, and the measurements title and row. An optional trend
 * header follows, then the calculated-values title and the trend row. Each item wraps one of the
 * screen's callable item objects in a composable lambda with its own fixed key number, so each
 * slot keeps its identity across recompositions. The two optional items follow hasData and
 * visibleState as they are when this lambda runs.
 */
package app.summary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.core.AnalyticsLogger

class TrendListContent(
    val hasData: Boolean,
    val onBack: () -> Unit,
    val showHeader: Boolean,
    val changedFlags: Int,
    val onRetry: (() -> Unit),
    val chartState: AnalyticsLogger,
    val onShare: () -> Unit,
    val onExport: () -> Unit,
    val onDelete: () -> Unit,
    val state: SummaryUiState,
    val spacing: Float,
    val onSelect: (String) -> Unit,
    val visibleState: MutableState<Boolean>,
    val onTrendSelect: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            null,
            null,
            composableLambdaInstance(
                -1443955378,
                true,
                BestPracticesItem(
                    onBack,
                    showHeader,
                    changedFlags,
                    onRetry,
                    chartState
                )
            )
        )
        // The card with share, export and delete actions is added only when there is data.
        if (hasData) {
            scope.item(
                null,
                null,
                composableLambdaInstance(
                    2147113107,
                    true,
                    SummaryWeightCard(
                        onShare,
                        onExport,
                        onDelete,
                        chartState,
                        changedFlags
                    )
                )
            )
        }
        scope.item(
            null,
            null,
            composableLambdaInstance(-1427130569, true, SummaryInfoItem(state))
        )
        scope.item(null, null, SummaryComposables.measurementsTitle)
        scope.item(
            null,
            null,
            composableLambdaInstance(
                1715338997,
                true,
                SummaryLazyRowItem(
                    state,
                    spacing,
                    onSelect,
                    changedFlags
                )
            )
        )
        // The trend header is added only while the shared flag is true, and it is handed that same
        // flag.
        if (visibleState.value) {
            scope.item(
                null,
                null,
                composableLambdaInstance(730944828, true, TrendHeader(state, visibleState))
            )
        }
        scope.item(null, null, SummaryComposables.calculatedValuesTitle)
        // The trend row gets onTrendSelect rather than onSelect, so its taps reach a different
        // handler from those of the measurements row.
        scope.item(
            null,
            null,
            composableLambdaInstance(
                562841267,
                true,
                TrendColumnItem(
                    state,
                    spacing,
                    onTrendSelect,
                    changedFlags
                )
            )
        )
    }
}
