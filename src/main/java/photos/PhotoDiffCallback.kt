package photos

import androidx.recyclerview.widget.DiffUtil
import com.talsaria.solbero.photos.FirebasePhoto

class PhotoDiffCallback(
    private val oldList: List<FirebasePhoto>,
    private val newList: List<FirebasePhoto>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Matching ids mean the same photo, even if it moved or changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare the photo IDs to determine if they are the same item
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Only called for pairs whose ids already matched; unequal contents make the row rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare the contents of the photo objects to determine if they have changed
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
