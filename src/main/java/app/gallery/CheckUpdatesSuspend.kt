/*
 * Runs the photo repository's update check; the scope argument goes unused.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope

class CheckUpdatesSuspend(
    private val viewModel: PhotosViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.photosRepo.checkForNeededUpdates()
    }
}
