/*
 * Fills a lazy row with one item per calculation in the state, drawn by TrendRowItems, with no
 * keys and a content type from IndexedItemContent2. An empty list adds no items.
 */
package app.summary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class TrendRowContent(
    val state: SummaryUiState,
    val spacing: Float,
    val onSelect: (String) -> Unit,
    val changedFlags: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val calculations = state.calculations

        val listItems = calculations.size
        scope.items(
            listItems,
            null,
            IndexedItemContent2(calculations, NullResultLambda2),
            composableLambdaInstance(
                -632812321,
                true,
                TrendRowItems(calculations, spacing, onSelect, changedFlags)
            )
        )
    }
}
