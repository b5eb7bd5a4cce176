/*
 * Reports ready only when both PopupLayout.j for the layout and popupContentSize_bOM6tXw are
 * non-null.
 */
package app.ui.popup

import androidx.compose.ui.window.PopupLayout

private class PopupReadyCheck(
    private val popupLayout: PopupLayout
) : () -> Boolean {

    override fun invoke(): Boolean {
        return PopupLayout.j(popupLayout) != null && popupLayout.popupContentSize_bOM6tXw != null
    }

}
