/*
 * Handles a click on a drawer item view the same way as DrawerItemClickListener: the tagged item
 * goes to j_2.H with true.
 */
package app.drawer2

import android.view.View
import b1.j_2
import com.talsaria.solbero.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

internal class DrawerItemTapListener(private val drawer: MaterialDrawerSliderView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The view must carry the item under material_drawer_item; a missing tag makes the cast
        // throw.
        val drawerItem = view.getTag(R.id.material_drawer_item) as IDrawerItem<*>
        j_2.H(
            drawer, drawerItem,
            view, true
        )
    }
}
