/*
 * On click, reads the IDrawerItem stored in the view's tag and passes the drawer, the item, the
 * view and true to j_2.H.
 */
package app.drawer2

import android.view.View
import b1.j_2
import com.talsaria.solbero.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

internal class DrawerItemClickListener(private val drawer: MaterialDrawerSliderView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A view without this tag yields null, and the cast throws.
        val drawerItem = v.getTag(R.id.material_drawer_item) as IDrawerItem<*>
        j_2.H(drawer, drawerItem, v, true)
    }
}
