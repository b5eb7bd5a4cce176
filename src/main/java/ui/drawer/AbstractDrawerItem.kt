/*
 * Adds display state to the drawer item base for subclasses to read when binding: a name holder,
 * primary and secondary icons, a text color, a tint flag and an indent level. getName returns the
 * stored name holder and cannot be overridden.
 */
package ui.drawer

import android.content.Context
import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView

/**
 * Base item holding the name, the icons, the icon color and the indent level.
 */
abstract class AbstractDrawerItem<T, VH : RecyclerView.ViewHolder> : DrawerItemBase<T, VH>(),
    dh.f_2, dh.e {
    var nameHolder: ah.d_2? = null
    fun setName(name: ah.d_2) {
        this.nameHolder = name
    }

    var icon: ah.c_2? = null
    var textColor: ColorStateList? = null

    /**
     * Used as the icon color when textColor is null.
     */
    open fun getDefaultTextColor(ctx: Context): ColorStateList {
        return fh.f_2.c(ctx)
    }

    var secondaryIcon: ah.c_2? = null
    var tinted: Boolean = false
    /**
     * Multiplied by the vertical padding to give the start padding, so the default 1 gives one
     * padding unit.
     */
    var indentLevel: Int = 1

    final override fun getName(): ah.d_2? {
        return nameHolder
    }
}
