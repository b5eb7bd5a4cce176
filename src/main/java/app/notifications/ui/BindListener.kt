package app.notifications.ui

/** Told by PhotoGroupAdapter each time it binds a group (missing from the tree; PicturesFragment implements it). */
interface BindListener {
    fun onBind()
}
