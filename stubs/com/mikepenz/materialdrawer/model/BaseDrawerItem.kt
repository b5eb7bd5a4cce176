// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.Describable
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.mikepenz.materialdrawer.model.interfaces.SelectIconable

/**
 * Row text is the name, with the icon drawn 24dp at its left; selectedIcon and isIconTinted are
 * stored but never applied, unlike MaterialDrawer.
 */
abstract class BaseDrawerItem<T, VH : RecyclerView.ViewHolder> : AbstractDrawerItem<T, VH>(), Nameable, SelectIconable {
    override var name: StringHolder? = null
    override var icon: ImageHolder? = null
    override var selectedIcon: ImageHolder? = null
    override var isIconTinted: Boolean = false

    override fun rowText(ctx: Context): CharSequence = name?.getText(ctx) ?: ""

    override fun generateView(ctx: Context): View = super.generateView(ctx).also { row ->
        val d = icon?.decideIcon(ctx)
        if (d != null && row is TextView) {
            val size = (24 * ctx.resources.displayMetrics.density).toInt()
            d.setBounds(0, 0, size, size)
            row.setCompoundDrawables(d, null, null, null)
            row.compoundDrawablePadding = (16 * ctx.resources.displayMetrics.density).toInt()
        }
    }
}

abstract class BaseDescribeableDrawerItem<T, VH : RecyclerView.ViewHolder> : BaseDrawerItem<T, VH>(), Describable {
    override var description: StringHolder? = null

    override fun rowText(ctx: Context): CharSequence {
        val d = description?.getText(ctx)
        return if (d.isNullOrEmpty()) super.rowText(ctx) else super.rowText(ctx).toString() + "\n" + d
    }
}
