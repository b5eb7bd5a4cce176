package app.imageloading

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

/**
 * Reloads the image whenever the observed request changes, dropping any load
 * still in progress, and passes each result to an [ImageStreamListener].
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ImageLoadViewModel.collectImages() {
    // mapLatest cancels an unfinished load when a new request arrives, so only the newest
    // request's result is delivered.
    snapshotFlow { requestState.value }
        .mapLatest { loadImage() }
        .collect(ImageStreamListener(this))
}
