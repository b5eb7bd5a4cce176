package app.gallery

import android.content.Context
import android.net.Uri
import cm.Logger2
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.photos.PhotoSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadPhotoSuspend(
    private val inputUri: Uri?,
    private val photoSource: PhotoSyncManager,
    private val context: Context,
    private val onComplete: () -> Unit,
) {

    /**
     * If inputUri is not null, adds the photo to Firebase and uploads the image,
     * then runs onComplete on the main thread.
     */
    suspend fun invoke(scope: CoroutineScope) {
        inputUri?.let {
            // The Firebase entry is created first and then handed to the upload.
            val photo: FirebasePhoto = photoSource.addPhotoToFirebase(context, it)
            Logger2.log("Starting Image Upload")
            photoSource.uploadImageToStorageFromUri(it, photo)
        }

        // Runs on the main thread even when inputUri is null, but is never reached if adding or
        // uploading throws.
        withContext(Dispatchers.Main) { onComplete() }
    }
}
