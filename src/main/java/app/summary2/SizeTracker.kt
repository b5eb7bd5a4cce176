/*
 * On each call, stores the node's integer pixel size, converted to a float Size, in the given
 * Compose state, so readers of that state see the latest layout size.
 */
package app.summary2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class SizeTracker(private val sizeState: MutableState<Size>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        sizeState.value = coords.size.toSize()
    }
}
