/*
 * Connects ItemTouchHelper drags to an ItemTouchAdapter and its ItemTouchViewHolder rows. Each
 * step of a drag moves the adapter's rows, and the order is saved once, when the row is let go.
 */
package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag up and down to reorder; the new order is saved when the row is let go. */
class ItemTouchCallback(private val adapter: ItemTouchAdapter?) : ItemTouchHelper.Callback() {

    /**
     * Only vertical drag is enabled. The swipe flags are 0, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // This returns true even when adapter is null, so the helper treats every step as a
        // completed move.
        adapter?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The holder is told only when a drag starts. On idle the helper may pass a null holder,
        // and the row is cleared in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) (viewHolder as? ItemTouchViewHolder)?.onItemSelected()
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchViewHolder)?.onItemClear()
        // clearView runs once at the end of each drag. saveOrder therefore runs once per drop, not
        // once per onMove step.
        adapter?.saveOrder()
    }
}
