package app.viewinterop

import androidx.compose.ui.viewinterop.AndroidViewHolder

/** Coroutine function that dispatches the pre-fling velocity of an AndroidViewHolder */
class ViewHolderStartCoroutine(
        private val holder: AndroidViewHolder,
        private val velocity: Long) {
    suspend fun invoke() {
        // Sends only the pre-fling; ViewHolderScrollCoroutine sends the post-fling.
        holder.w.dispatchPreFling(velocity)
    }
}
