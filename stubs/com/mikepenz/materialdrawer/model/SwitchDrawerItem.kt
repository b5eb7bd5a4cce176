// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/** A row with a switch; the switch calls onCheckedChangeListener. */
open class SwitchDrawerItem : BaseDescribeableDrawerItem<SwitchDrawerItem, BaseViewHolder>() {
    var isChecked: Boolean = false
    var isSwitchEnabled: Boolean = true
    var onCheckedChangeListener: ((drawerItem: IDrawerItem<*>, buttonView: CompoundButton, isChecked: Boolean) -> Unit)? = null

    init {
        isSelectable = false
    }

    override fun generateView(ctx: Context): View = Switch(ctx).apply {
        text = rowText(ctx)
        val dp = ctx.resources.displayMetrics.density
        minHeight = (48 * dp).toInt()
        setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
        isChecked = this@SwitchDrawerItem.isChecked
        isEnabled = isSwitchEnabled
        setOnCheckedChangeListener { button, checked ->
            this@SwitchDrawerItem.isChecked = checked
            onCheckedChangeListener?.invoke(this@SwitchDrawerItem, button, checked)
        }
    }
}
