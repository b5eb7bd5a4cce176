/*
 * Abstracts the view calls a popup needs: clip bounds, gesture exclusion size, and adding the
 * popup view to a WindowManager.
 */
package app.ui.popup

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

interface PopupWindowHelper {
    fun setClipBounds(composeView: View, outRect: Rect): Unit

    fun setExclusionRectSize(composeView: View, width: Int, height: Int): Unit

    fun addPopupView(
        windowManager: WindowManager,
        popupView: View,
        params: WindowManager.LayoutParams
    ): Unit
}
