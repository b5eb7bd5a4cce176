/*
 * Adapts the plain ActionMode.Callback interface to an ActionModeMenuController by forwarding menu
 * creation, preparation and item clicks and running the controller's optional destroy callback;
 * unlike the Callback2 adapter it reports no content rect.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackAdapter(val callback: ActionModeMenuController) :
    ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.populateMenu(mode, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.prepareMenu(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.handleItemClick(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.callback?.invoke()
    }
}
