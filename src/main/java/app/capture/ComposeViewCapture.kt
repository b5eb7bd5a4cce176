package app.capture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import app.core.AnalyticsLogger
import java.io.File

/**
 * Shares a picture of the view: drawn to a PNG in the cache, offered through the app's
 * FileProvider with the share text.
 */
fun share(view: View, shareBody: String) {
    val context = view.context
    val dir = File(context.cacheDir, "images").apply { mkdirs() }
    val file = File(dir, "summary.png")
    file.outputStream().use { view.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, shareBody)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, null))
}

/** Shares a picture of the summary cards, and logs the share. */
class ComposeViewCapture(private val composeView: ComposeView) {
    fun share(context: Context, shareBody: String, analyticsLogger: AnalyticsLogger) {
        analyticsLogger.logEvent("share_summary") {}
        app.capture.share(composeView, shareBody)
    }
}
