// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.model.interfaces

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.mikepenz.materialdrawer.holder.ImageHolder

/**
 * Write-only setters wrap each value in an ImageHolder; an iconUrl icon is stored but, unlike in
 * MaterialDrawer, never loaded into a view.
 */
interface Iconable {
    var icon: ImageHolder?
}

interface SelectIconable : Iconable {
    var selectedIcon: ImageHolder?
    var isIconTinted: Boolean
}

var Iconable.iconRes: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        icon = ImageHolder(value)
    }

var Iconable.iconDrawable: Drawable
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        icon = ImageHolder(value)
    }

var Iconable.iconBitmap: Bitmap
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        icon = ImageHolder(value)
    }

var Iconable.iconUrl: String
    @Deprecated(level = DeprecationLevel.ERROR, message = "Not readable")
    get() = throw UnsupportedOperationException("Please use the direct property")
    set(value) {
        icon = ImageHolder(value)
    }
