/*
 * Builds the detail screen's view holder: one inflation of the layout, then each child looked up
 * by id and passed to the private constructor, so inflate is the only way to get one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.github.stkent.amplify.prompt.DefaultLayoutPromptView
import com.google.android.material.tabs.TabLayout
import com.talsaria.solbero.R

/** View binding of layout activity_measurement_detail (written by hand). */
class ActivityMeasurementDetailBinding private constructor(
    val root: View,
    val detailToolbar: Toolbar,
    val pager: ViewPager2,
    val tabLayout: TabLayout,
    val promptView: DefaultLayoutPromptView
) {
    companion object {
        /**
         * JvmStatic lets Java call inflate on the class itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMeasurementDetailBinding {
            // No parent is given, so the root tag's layout attributes are ignored.
            val root = inflater.inflate(R.layout.activity_measurement_detail, null, false)
            // Each !! throws a NullPointerException at inflate time if an id is missing from the
            // layout.
            return ActivityMeasurementDetailBinding(
                root,
                root.findViewById<Toolbar>(R.id.detailToolbar)!!,
                root.findViewById<ViewPager2>(R.id.pager)!!,
                root.findViewById<TabLayout>(R.id.tabLayout)!!,
                root.findViewById<DefaultLayoutPromptView>(R.id.promptView)!!
            )
        }
    }
}
