package app.flow

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talsaria.solbero.photos.FirebasePhoto
import java.io.File

/**
 * Loads a photo's thumbnail into imageView through Glide: the local copy when it exists, else the
 * stored download address (missing from the tree; the gallery adapters call it).
 */
fun loadPhoto(context: Context, photo: FirebasePhoto, imageView: ImageView) {
    val request = Glide.with(context)
    if (photo.localFileExists()) {
        request.load(File(Uri.parse(photo.fileUri).path!!)).into(imageView)
    } else if (photo.downloadUrl.isNotBlank()) {
        request.load(photo.downloadUrl).into(imageView)
    }
}
