// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model

import android.content.Context
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.Describable
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import com.mikepenz.materialdrawer.model.interfaces.Iconable
import com.mikepenz.materialdrawer.model.interfaces.Nameable

/** A profile: name and description (e-mail), shown as a row of the account header. */
open class ProfileDrawerItem : AbstractDrawerItem<ProfileDrawerItem, BaseViewHolder>(), IProfile, Nameable, Describable, Iconable {
    override var name: StringHolder? = null
    override var description: StringHolder? = null
    override var icon: ImageHolder? = null
    var isNameShown: Boolean = false

    override fun rowText(ctx: Context): CharSequence {
        val n = name?.getText(ctx)
        val d = description?.getText(ctx)
        return listOfNotNull(n, d).filter { it.isNotEmpty() }.joinToString("\n")
    }
}

/** A profile row that does an action (e.g. add or manage an account); not selectable. */
open class ProfileSettingDrawerItem : AbstractDrawerItem<ProfileSettingDrawerItem, BaseViewHolder>(), IProfile, Nameable, Describable, Iconable {
    override var name: StringHolder? = null
    override var description: StringHolder? = null
    override var icon: ImageHolder? = null

    init {
        isSelectable = false
    }

    override fun rowText(ctx: Context): CharSequence = name?.getText(ctx) ?: ""
}
