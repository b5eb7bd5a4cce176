package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import geometry.FloatRect

/**
 * Builds and handles the copy, paste, cut and select-all items of a contextual action menu.
 * Only actions that are set get a menu item.
 */
class ActionModeMenuController {
    /** Callback that is run when the action mode is destroyed. */
    val callback: (() -> Unit)?

    var copyAction: (() -> Unit)? = null
    var pasteAction: (() -> Unit)? = null
    var cutAction: (() -> Unit)? = null
    var selectAllAction: (() -> Unit)? = null

    /** The area reported by [ActionMode.Callback2.onGetContentRect]. */
    var contentRect: FloatRect = FloatRect.EMPTY

    constructor(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /** Creates the menu for the [actionMode]. */
    fun populateMenu(actionMode: ActionMode?, menu: Menu?) {
        // A null argument throws IllegalArgumentException here, while prepareMenu returns false
        // for the same input.
        requireNotNull(menu)
        requireNotNull(actionMode)
        /** Adds a menu item to the [menu]. */
        fun populateMenuItem(item: Int) = addMenuItem(menu, item)
        // Each id is also its order value, so the menu reads copy, paste, cut, select all whatever
        // order the items are added in.
        if (copyAction != null) populateMenuItem(COPY)
        if (pasteAction != null) populateMenuItem(PASTE)
        if (cutAction != null) populateMenuItem(CUT)
        if (selectAllAction != null) populateMenuItem(SELECT_ALL)
    }

    /** Updates the menu for the [actionMode]. */
    fun prepareMenu(actionMode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was not updated.
        if (actionMode == null || menu == null) return false
        // Actions can change after creation, so items are added for newly set actions and removed
        // for cleared ones.
        updateMenuItem(menu, COPY, copyAction)
        updateMenuItem(menu, PASTE, pasteAction)
        updateMenuItem(menu, CUT, cutAction)
        updateMenuItem(menu, SELECT_ALL, selectAllAction)
        return true
    }

    /** Handles clicking the [item]. */
    fun handleItemClick(actionMode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws NullPointerException.
        when (val itemId = item!!.itemId) {
            COPY -> copyAction?.invoke()
            PASTE -> pasteAction?.invoke()
            CUT -> cutAction?.invoke()
            SELECT_ALL -> selectAllAction?.invoke()
            else -> return false
        }
        // Only a known id reaches this point and finishes the mode; an unknown id returns false
        // and leaves the mode open.
        actionMode?.finish()
        return true
    }

    companion object {
        // Menu item ids; each id is also the item's order in the menu.
        private const val COPY = 0
        private const val PASTE = 1
        private const val CUT = 2
        private const val SELECT_ALL = 3

        /** Applies a menu item to the [menu], if it does need to be added or removed. */
        private fun updateMenuItem(menu: Menu, item: Int, action: (() -> Unit)?) {
            when {
                // The findItem checks keep each id in the menu at most once.
                action != null && menu.findItem(item) == null -> addMenuItem(menu, item)
                action == null && menu.findItem(item) != null -> menu.removeItem(item)
            }
        }

        /** Adds a [MenuItem] to the given [menu] using the menu item ID [item]. */
        fun addMenuItem(menu: Menu, item: Int) {
            // Only the four ids above are accepted; any other id throws.
            val title: Int = when (item) {
                COPY -> android.R.string.copy
                PASTE -> android.R.string.paste
                CUT -> android.R.string.cut
                SELECT_ALL -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            menu.add(Menu.NONE, item, item, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }
}
