package ui.drawer

abstract class AbstractImageDrawerItem<T, VH : DrawerViewHolder> : AbstractDrawerItem<T, VH>(),
    dh.b_2 {
    /**
     * defines how a ViewHolder of this item should be unbound
     */
    final override fun unbindView(holder: VH) {
        super.unbindView(holder)
        // create the default image loader on first use
        if (fh.b_2.c == null) {
            fh.b_2.c = fh.b_2(fh.a_2())
        }
        (fh.b_2.c as fh.b_2).a(holder.icon)

        // Clearing the bitmap keeps a recycled view from showing the previous item's image.
        holder.icon.setImageBitmap(null)
    }
}
