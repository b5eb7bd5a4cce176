// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class DividerDrawerItem : AbstractDrawerItem<DividerDrawerItem, BaseViewHolder>() {
    init {
        isEnabled = false
        isSelectable = false
    }

    override fun generateView(ctx: Context): View = View(ctx).apply {
        setBackgroundColor(Color.LTGRAY)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxOf(1, ctx.resources.displayMetrics.density.toInt()))
    }
}
