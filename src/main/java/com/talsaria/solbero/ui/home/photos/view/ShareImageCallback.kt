package com.talsaria.solbero.ui.home.photos.view

import android.content.Intent
import android.net.Uri

/**
 * Fills in the image URI and opens a system chooser to pick the share target.
 */
class ShareImageCallback(
    private val intent: Intent,
    private val activity: ViewPhotosActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        activity.startActivity(Intent.createChooser(intent, "Share Image"))
    }
}
