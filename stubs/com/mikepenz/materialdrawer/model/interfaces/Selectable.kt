// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

interface Selectable {
    /** Whether a click selects the item. */
    var isSelectable: Boolean
}

fun <T : Selectable> T.withSelectable(selectable: Boolean): T {
    this.isSelectable = selectable
    return this
}
