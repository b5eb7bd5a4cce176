/*
 * Compares old and new measurement lists for DiffUtil. Identity uses MeasurementWrapper equality
 * and content compares only name, so changes in other fields do not count as content changes.
 */
package app.quickadd

import androidx.recyclerview.widget.DiffUtil
import app.calculation.model.MeasurementWrapper

class QuickAddDiffCallback(
    private val oldItems: List<MeasurementWrapper>,
    private val newItems: List<MeasurementWrapper>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].name ==
                newItems[newItemPosition].name
    }

}
