/*
 * Draws the card for one index of the list, spacing dp wide and 140 dp high. When the caller
 * leaves a parameter's change bits unset, the code asks the composer whether that parameter
 * changed and records the answer. It then skips the whole group only when nothing is marked dirty
 * and the composer is skipping.
 */
package app.summary

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.syvevio.ui.HomeListPlotItem

/**
 * Draws one SyveVioContent card per index of items.
 */
class TrendRowItems(
    val items: List<HomeListPlotItem>,
    val spacing: Float,
    val onSelect: (String) -> Unit,
    val changedFlags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var dirty = flags

        // Empty scope bits mean the change state is unknown, so the composer is asked: 4 records
        // changed and 2 records unchanged.
        if ((flags and 14) == 0) {
            dirty = flags or if (composer.changed(scope)) 4 else 2
        }
        // The index is checked the same way in the next bit group: 32 records changed and 16
        // records unchanged.
        if ((flags and 112) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }

        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            SyveVioContent(
                state = item.syveVioUiModel,
                Modifier.padding(horizontal = 8.dp).width(spacing.dp).height(140.dp),
                onSelect,
                composer,
                (changedFlags shr 21 and 896) or 8,
                0
            )
        }
    }
}
