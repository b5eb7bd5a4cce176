/*
 * Passes a fling velocity to dispatchPostFling, using reverse to pick which argument gets the
 * velocity and filling the other with GoalReminderSyncer.zero.
 */
package app.viewinterop

import androidx.compose.ui.viewinterop.AndroidViewHolder

import sync.GoalReminderSyncer

/** Coroutine function that dispatches the post-fling velocity of an AndroidViewHolder */
class ViewHolderScrollCoroutine(
        private val reverse: Boolean,
        private val holder: AndroidViewHolder,
        private val velocity: Long) {
    suspend fun invoke() {
        // If not reversed, the velocity goes second; if reversed, it goes first.
        if (!reverse) {
            holder.w.dispatchPostFling(GoalReminderSyncer.zero, velocity)
        } else {
            holder.w.dispatchPostFling(velocity, GoalReminderSyncer.zero)
        }
    }
}
