// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.Badgeable

/**
 * Shows the badge in parentheses after the row text, not as a separate badge view.
 */
abstract class AbstractBadgeableDrawerItem<Item : AbstractBadgeableDrawerItem<Item>> :
    BaseDescribeableDrawerItem<Item, BaseViewHolder>(), Badgeable {
    override var badge: StringHolder? = null

    override fun rowText(ctx: Context): CharSequence {
        val b = badge?.getText(ctx)
        return if (b.isNullOrEmpty()) super.rowText(ctx) else super.rowText(ctx).toString() + "  (" + b + ")"
    }
}

open class PrimaryDrawerItem : AbstractBadgeableDrawerItem<PrimaryDrawerItem>()

open class SecondaryDrawerItem : AbstractBadgeableDrawerItem<SecondaryDrawerItem>()
