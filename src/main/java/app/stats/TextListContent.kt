/*
 * Wraps fixed arguments in a two-argument function that calls OptionList with the given Composer;
 * the Int argument is ignored.
 */
package app.stats

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextListContent(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier,
    private val selection: String?,
    private val options: List<String>,
    private val onSelection: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of changed is always set before forwarding, so 2 becomes 3 and 3 stays 3.
     */
    override fun invoke(p1: Composer, p2: Int) = OptionList(
        modifier = modifier,
        selection = selection,
        options = options,
        onSelection = onSelection,
        changed = changed or 1,
        changed1 = defaults,
        composer = p1
    )
}
