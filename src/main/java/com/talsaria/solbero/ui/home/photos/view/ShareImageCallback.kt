/*
 * Used as a plain (Uri) -> Unit function: it adds the URI to the prepared share intent as
 * EXTRA_STREAM and opens a chooser whose PendingIntent is mutable, so the system can add the
 * chosen app before ShareReceiver gets it.
 */
package com.talsaria.solbero.ui.home.photos.view

import android.app.PendingIntent
import android.content.Intent
import com.talsaria.solbero.util.sharing.ShareReceiver
import android.net.Uri

class ShareImageCallback(
    private val intent: Intent,
    private val activity: ViewPhotosActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // ShareReceiver hears which app the person chose.
        val receiver = PendingIntent.getBroadcast(activity, 0, Intent(activity, ShareReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        activity.startActivity(Intent.createChooser(intent, "Share Image", receiver.intentSender))
    }
}
