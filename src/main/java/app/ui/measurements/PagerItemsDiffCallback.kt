/*
 * Lets DiffUtil compare two name lists: positions match only when their strings are equal, and a
 * match always counts as unchanged content, so a renamed entry shows as a removal plus an
 * insertion.
 */
package app.ui.measurements

import androidx.recyclerview.widget.DiffUtil

/** Compares two lists of measurement names. */
class PagerItemsDiffCallback(private val oldItems: List<String>, private val newItems: List<String>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
