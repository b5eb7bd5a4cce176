package com.talsaria.solbero.ui.home.photos.view

import android.content.DialogInterface
import app.logging.AppLogger
import com.talsaria.solbero.photos.FirebasePhoto

/** The delete warning's confirm button (missing from the tree): deletes the photo; a failure shows the error dialog. */
class DeletePhotoClickListener(
    private val photo: FirebasePhoto?,
    private val activity: ViewPhotosActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null photo only closes the dialog.
        if (photo != null) {
            try {
                activity.viewModel.deletePhoto(photo, { activity.showDeleteError() }, { AppLogger.log("Photo deleted") })
            } catch (e: Exception) {
                activity.showDeleteError()
            }
        }
        dialog?.dismiss()
    }
}
