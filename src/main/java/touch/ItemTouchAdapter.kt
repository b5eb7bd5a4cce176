package touch

/** A list that can be reordered by dragging: the rows move in memory, then the order is saved. */
interface ItemTouchAdapter {
    fun onItemMove(from: Int, to: Int)
    fun saveOrder()
}
