// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

abstract class AbstractDrawerItem<T, VH : RecyclerView.ViewHolder> : IDrawerItem<VH> {
    override var identifier: Long = -1L
    override var tag: Any? = null
    override var isEnabled: Boolean = true
    override var isSelected: Boolean = false
    override var isSelectable: Boolean = true
    override var onDrawerItemClickListener: ((v: View?, item: IDrawerItem<*>, position: Int) -> Boolean)? = null

    /** A plain row: the item's text, 48dp high. */
    override fun generateView(ctx: Context): View = TextView(ctx).apply {
        val dp = ctx.resources.displayMetrics.density
        minHeight = (48 * dp).toInt()
        gravity = android.view.Gravity.CENTER_VERTICAL
        setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        text = rowText(ctx)
        isEnabled = this@AbstractDrawerItem.isEnabled
    }

    /** The text shown in the row. */
    protected open fun rowText(ctx: Context): CharSequence = ""

    override fun equals(id: Long): Boolean = id == identifier

    /** As the library's items: equal when of the same class with the same identifier. */
    override fun equals(other: Any?): Boolean = other != null && javaClass == other.javaClass && identifier == (other as AbstractDrawerItem<*, *>).identifier

    override fun hashCode(): Int = identifier.hashCode()
}
