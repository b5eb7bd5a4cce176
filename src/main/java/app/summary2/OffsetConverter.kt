/*
 * Returns the same horizontal pixel offset px with zero vertical offset, whatever density it is
 * given.
 */
package app.summary2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetConverter(private val px: Int) : (Density) -> IntOffset {
    override fun invoke(d: Density) = with(d) {
        IntOffset(
            px,
            0
        )
    }
}
