package app.photoactions

/** What PhotosViewModel.deletePhoto calls when removing the photo's record fails (missing from the tree; written here). */
typealias DeleteErrorHandler = (Exception) -> Unit

/** What PhotosViewModel.deletePhoto calls once the photo's record is removed. */
typealias DeleteSuccessCallback = (Void?) -> Unit
