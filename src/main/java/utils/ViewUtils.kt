package utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import app.core.FirebaseEventLogger
import app.data.PhotosRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photos.importUriImage

/** View helpers of the photo import (PicturesFragment, ImportPhotosWithIntentActivity). */
object ViewUtils {
    /** Copies and records the picked image off the main thread, then runs [action] on the main thread. */
    fun importPhotos(
        uri: Uri?,
        photoImporter: FirebaseEventLogger,
        firebaseUploader: PhotosRepo,
        context: Context?,
        action: () -> Unit,
    ) {
        val appContext = context ?: return
        CoroutineScope(Dispatchers.IO).launch {
            importUriImage(uri, firebaseUploader, appContext, action)
        }
    }

    fun hideProgress(progressBar: ProgressBar?) {
        progressBar?.visibility = View.GONE
    }
}
