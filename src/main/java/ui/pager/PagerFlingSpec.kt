/*
 * A NestedScrollConnection that takes nothing before its children scroll or fling. Afterwards it
 * keeps the leftover fling distance and velocity on the enabled axes, so a page's unused fling
 * does not reach the parent.
 */
package ui.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

// Consumes what is left of a fling on the enabled axes
class PagerFlingSpec(
    private val scrollX: Boolean,
    private val scrollY: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    /**
     * Only scroll driven by a fling is consumed; leftovers from a drag return Offset.Zero and
     * still pass to the parent.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.Fling) {
            Offset(
                x = if (scrollX) available.x else 0F,
                y = if (scrollY) available.y else 0F)
        } else {
            Offset.Zero
        }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        Velocity(
            x = if (scrollX) available.x else 0F,
            y = if (scrollY) available.y else 0F
        )
}
