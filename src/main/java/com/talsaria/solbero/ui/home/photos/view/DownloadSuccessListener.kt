package com.talsaria.solbero.ui.home.photos.view

import android.net.Uri
import androidx.core.content.FileProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import java.io.File

/** A remote photo downloaded for sharing (missing from the tree): shares the file through the app's FileProvider. */
class DownloadSuccessListener(
    private val activity: ViewPhotosActivity,
    private val file: File,
    private val callback: (Uri) -> Unit,
) : OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    override fun onSuccess(snapshot: FileDownloadTask.TaskSnapshot) {
        callback(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file))
    }
}
