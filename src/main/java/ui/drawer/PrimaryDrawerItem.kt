package ui.drawer

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.talsaria.solbero.R

/**
 * The recursive bound lets the base classes refer to the concrete item type.
 */
abstract class PrimaryDrawerItem<Item : PrimaryDrawerItem<Item>> :
    AbstractImageDrawerItem<Item, PrimaryDrawerItem.PrimaryViewHolder>(), dh.a_2 {

    init {
        ah.a_2()
    }

    /**
     * returns the ViewHolder for this item
     */
    final override fun getViewHolder(v: View): PrimaryViewHolder {
        return PrimaryViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.material_drawer_item_primary
    }

    final override fun j() {}

    override fun getLayoutRes(): Int {
        return R.layout.material_drawer_item_primary
    }

    final override fun bindView(holder: PrimaryViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val ctx: Context = holder.itemView.getContext()

        //bind the basic view parts
        holder.itemView.setId(hashCode())

        //get the correct color for the background
        val color: Int = getSelectedColor(ctx)
        //get the correct color for the text
        val selectedColor: ColorStateList = getTextColor(ctx)
        // The description has its own color, independent of the name's selected color.
        val descriptionColor = fh.f_2.e(ctx)

        //get the correct color for the icon
        val iconColor: ColorStateList = textColor ?: getDefaultTextColor(ctx)
        val shapeAppearanceModel = getShapeAppearanceModel(ctx)

        //set the background for the item
        b1.j_2.R(ctx, holder.view, color, isSelectable(), shapeAppearanceModel, isSelected())

        //set the name and clear the description
        ah.d_2.a(nameHolder, holder.name)
        ah.d_2.b(holder.description)

        holder.name.setTextColor(selectedColor)
        holder.description.setTextColor(descriptionColor)

        //set the icon and the selected icon
        ah.c_2.a(
            ah.c_2.b(icon, ctx, iconColor, tinted),
            ah.c_2.b(secondaryIcon, ctx, iconColor, tinted),
            iconColor,
            tinted,
            holder.icon
        )

        //indent the start padding by the level of the item
        val padding = holder.view.getContext().getResources()
            .getDimensionPixelSize(R.dimen.material_drawer_vertical_padding)
        // Start padding grows with indentLevel: with a 16px padding, level 1 gives 16px and level
        // 2 gives 32px, while level 0 removes it.
        holder.view.setPaddingRelative(indentLevel * padding, 0, padding, 0)

        //set the selected state
        holder.itemView.setSelected(isSelected())
        // The children share the row's selected state so their state-list colors follow the row.
        holder.name.setSelected(isSelected())
        holder.description.setSelected(isSelected())
        holder.icon.setSelected(isSelected())

        //set the enabled state
        holder.itemView.setEnabled(isEnabled())
        // The children share the row's enabled state so disabled styling applies to all of them.
        holder.name.setEnabled(isEnabled())
        holder.description.setEnabled(isEnabled())
        holder.icon.setEnabled(isEnabled())

        //hide the badgeView
        ah.d_2.b(holder.badgeView)
        // Forced to GONE after the badge is cleared, because this item never shows a badge.
        holder.badgeView.visibility = View.GONE
    }

    /**
     * a simple ViewHolder for our item
     * used to cache our views so we can easily access them
     */
    class PrimaryViewHolder(view: View) : DrawerViewHolder(view) {
        val badgeView: TextView

        init {
            // Throws if the layout has no TextView with material_drawer_badge.
            badgeView = view.findViewById<View>(R.id.material_drawer_badge) as TextView
        }
    }
}
