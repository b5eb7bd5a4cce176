package app.gallery

import kotlinx.coroutines.CoroutineScope

internal class SyncPhotosSuspend(
    private val syncPhotos: Boolean,
    private val viewModel: PhotosViewModel,
) {

    /**
     * Syncs the photos when [syncPhotos] is set, otherwise unsyncs them.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // false does not skip the work: it actively unsyncs the photos.
        if (syncPhotos) {
            viewModel.photosRepo.syncPhotos()
        } else {
            viewModel.photosRepo.unSyncPhotos()
        }
    }
}
