/*
 * Imports one image from a URI by first adding a photo record through the repo, then uploading
 * from the URI against that record.
 */
package photos

import android.content.Context
import android.net.Uri
import app.data.PhotosRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun importUriImage(
    uri: Uri?,
    uploader: PhotosRepo,
    context: Context,
    onDone: () -> Unit
) {
    uri?.let {
        uploader.addPhotoToFirebase(context, uri).also { firebasePhoto ->
            Timber.i("Starting Image Upload")
            uploader.uploadImageToStorageFromUri(uri,  firebasePhoto)
        }
    }
    // This still runs when uri is null, so the caller always gets onDone, and on the main thread.
    withContext(Dispatchers.Main) {
        onDone()
    }
}
