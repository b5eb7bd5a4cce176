/*
 * Composable item body that draws a horizontally scrolling row of calculation entries, padded 8 dp
 * at both ends, with its items supplied by TrendRowContent.
 */
package app.summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

class TrendColumnItem(
    val state: SummaryUiState,
    val spacing: Float,
    val onSelect: (String) -> Unit,
    val changedFlags: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // A masked value of 16 marks the inputs as unchanged; only then, and only while the
        // composer is skipping, is the row left as it was instead of being redrawn.
        if (
            (flags and 81) != 16 || !composer.skipping
        ) {
            LazyRow(
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 0.dp
                ),
                content = TrendRowContent(
                    state,
                    spacing,
                    onSelect,
                    changedFlags
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
