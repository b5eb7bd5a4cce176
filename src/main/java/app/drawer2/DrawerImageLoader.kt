package app.drawer2

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.widget.ImageView

/**
 * imageLoader may be null; resetImage then does nothing.
 */
class DrawerImageLoader(var imageLoader: DrawerImageLoader.ImageLoaderCallbacks?) {

    /**
     * Mutable; defaults to http and https.
     */
    var schemes: List<String> = listOf("http", "https")

    /**
     * interface to implement in case of custom image loading.
     */
    interface ImageLoaderCallbacks {
        /**
         * called when the image should get set
         */
        fun setImage(imageView: ImageView, uri: Uri, placeholder: Drawable)

        /**
         * called to reset the image view
         */
        fun reset(imageView: ImageView)

        /**
         * called to create a placeholder
         */
        fun createPlaceholder(ctx: Context): LayerDrawable
    }

    /**
     * helper method to safely reset a view
     */
    fun resetImage(imageView: ImageView) {
        imageLoader?.reset(imageView)
    }

    companion object {
        /**
         * Null until a caller assigns it; this class never sets it.
         */
        var instance: DrawerImageLoader? = null
    }
}
