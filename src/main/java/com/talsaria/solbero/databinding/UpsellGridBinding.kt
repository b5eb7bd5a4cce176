/*
 * Wraps the upsell grid with its gold, silver and more-info buttons; the private constructor
 * leaves inflate as the only way to build one.
 */
package com.talsaria.solbero.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.talsaria.solbero.R

/** View binding of layout upsell_grid (written by hand). */
class UpsellGridBinding private constructor(
    private val rootView: View,
    @JvmField val purchaseGoldButton: Button,
    @JvmField val purchaseSilverButton: Button,
    @JvmField val moreInfoButton: Button
) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpsellGridBinding {
            // Inflates unattached but with the parent, so the root's layout params come from the
            // parent's type; attaching is done by hand below.
            val root = inflater.inflate(R.layout.upsell_grid, parent, false)
            // A null parent with attachToParent true adds the view nowhere.
            if (attachToParent) parent?.addView(root)
            return UpsellGridBinding(
                root,
                root.findViewById<Button>(R.id.purchaseGoldButton)!!,
                root.findViewById<Button>(R.id.purchaseSilverButton)!!,
                root.findViewById<Button>(R.id.moreInfoButton)!!
            )
        }
    }
}
