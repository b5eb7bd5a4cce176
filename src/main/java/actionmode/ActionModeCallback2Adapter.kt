/*
 * Bridges the platform's Callback2 action mode to an ActionModeMenuController. Menu creation,
 * preparation and item clicks go to the controller, destroying runs the controller's optional
 * callback, and the content rect is taken from its contentRect.
 */
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallback2Adapter(
    val callback: ActionModeMenuController,
) : ActionMode.Callback2() {
    /**
     * The controller's populateMenu throws on a null menu or mode, so true is returned only after
     * the items were added.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.populateMenu(mode, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callback.prepareMenu(mode, menu)

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
        callback.handleItemClick(mode, item)

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.callback?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.contentRect
        // toInt drops any fractional part, so an edge of 10.7 is reported as 10.
        outRect?.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }
}
