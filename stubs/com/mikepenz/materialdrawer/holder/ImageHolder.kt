// Stand-in for MaterialDrawer (com.mikepenz.materialdrawer, 9.x API), not the real library: a plain vertical list of rows.
package com.mikepenz.materialdrawer.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** An image given as a Uri, a Drawable, a Bitmap or a drawable resource. */
open class ImageHolder {
    var uri: Uri? = null
    var icon: Drawable? = null
    var bitmap: Bitmap? = null
    var iconRes: Int = -1

    constructor(url: String) {
        this.uri = Uri.parse(url)
    }

    constructor(uri: Uri) {
        this.uri = uri
    }

    constructor(icon: Drawable?) {
        this.icon = icon
    }

    constructor(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    constructor(@DrawableRes iconRes: Int) {
        this.iconRes = iconRes
    }

    /** The drawable to show, or null for a Uri (nothing loads images here). */
    open fun decideIcon(ctx: Context): Drawable? = when {
        icon != null -> icon
        bitmap != null -> BitmapDrawable(ctx.resources, bitmap)
        iconRes != -1 -> ContextCompat.getDrawable(ctx, iconRes)
        else -> null
    }

    open fun applyTo(imageView: ImageView, tag: String? = null): Boolean {
        val d = decideIcon(imageView.context) ?: return false
        imageView.setImageDrawable(d)
        return true
    }
}
