// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An item of the drawer: it makes its own row view. */
interface IDrawerItem<VH : RecyclerView.ViewHolder> : Selectable, Tagable {
    var identifier: Long
    var isEnabled: Boolean
    var isSelected: Boolean

    /** Called when the row is clicked, before the drawer's listener; true consumes the click. */
    var onDrawerItemClickListener: ((v: View?, item: IDrawerItem<*>, position: Int) -> Boolean)?

    fun generateView(ctx: Context): View

    fun equals(id: Long): Boolean
}

fun <T : IDrawerItem<*>> T.withIdentifier(identifier: Long): T {
    this.identifier = identifier
    return this
}

fun <T : IDrawerItem<*>> T.withEnabled(enabled: Boolean): T {
    this.isEnabled = enabled
    return this
}

fun <T : IDrawerItem<*>> T.withSelected(selected: Boolean): T {
    this.isSelected = selected
    return this
}
