/*
 * Excludes the view's whole area, from the origin to width by height, from system gestures.
 */
package app.ui.popup

import android.graphics.Rect
import android.view.View
import helpers.BasePopupWindowHelper

private class GestureExclusionHelper : BasePopupWindowHelper() {
    override fun setExclusionRectSize(composeView: View, width: Int, height: Int) {
        composeView.systemGestureExclusionRects =
            (mutableListOf(Rect(0, 0, width, height)))
    }
}
