package app.notifications.ui

/** A screen with a progress bar that the photo import hides when it is done (missing from the tree; PicturesFragment implements it). */
interface ProgressIndicator {
    fun hideProgress()
}
