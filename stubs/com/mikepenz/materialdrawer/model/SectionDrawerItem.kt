// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.Nameable

/** A section title; not clickable. */
open class SectionDrawerItem : AbstractDrawerItem<SectionDrawerItem, BaseViewHolder>(), Nameable {
    override var name: StringHolder? = null
    var divider: Boolean = true

    init {
        isEnabled = false
        isSelectable = false
    }

    override fun rowText(ctx: Context): CharSequence = name?.getText(ctx) ?: ""

    override fun generateView(ctx: Context): View = super.generateView(ctx).also { (it as TextView).setTypeface(Typeface.DEFAULT_BOLD) }
}
