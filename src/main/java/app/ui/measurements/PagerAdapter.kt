/*
 * Feeds a ViewPager2 one detail page per measurement name, with the name passed in the page's
 * arguments. Item ids come from the name's hash, so after items is replaced the pager keeps the
 * pages whose names remain.
 */
package app.ui.measurements

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment

/** One MeasurementDetailFragment a measurement name. */
class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    @JvmField
    var items: List<String> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Two names with the same hashCode would get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Must use the same hashing as getItemId, or kept pages would not be matched to their items.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        MeasurementDetailFragment().apply {
            // The detail page reads its measurement name from the arguments under this key.
            arguments = Bundle().apply { putString("measurement_name", items[position]) }
        }
}
