/*
 * Holds the home layout's drawer root, bottom navigation and drawer slider; inflate builds a fresh
 * view tree, and bind wraps one that is already inflated.
 */
package com.talsaria.solbero.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.talsaria.solbero.R

/** View binding of activity_home (written by hand: no binding generator runs in this build). */
class ActivityHomeBinding(
    val root: DrawerLayout,
    val navView: BottomNavigationView,
    val slider: MaterialDrawerSliderView,
) {
    companion object {
        /**
         * Inflated without a parent, so the root tag's layout attributes are not applied.
         */
        fun inflate(inflater: LayoutInflater): ActivityHomeBinding = bind(inflater.inflate(R.layout.activity_home, null, false))

        /**
         * The cast and the !! checks throw at once if the root is not a DrawerLayout or either
         * child id is missing.
         */
        fun bind(view: View): ActivityHomeBinding =
            ActivityHomeBinding(view as DrawerLayout, view.findViewById<BottomNavigationView>(R.id.navView)!!, view.findViewById<MaterialDrawerSliderView>(R.id.slider)!!)
    }
}
