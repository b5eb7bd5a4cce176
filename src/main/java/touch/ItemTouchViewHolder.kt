package touch

/** A row that is told when a drag picks it up and when it is let go. */
interface ItemTouchViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
