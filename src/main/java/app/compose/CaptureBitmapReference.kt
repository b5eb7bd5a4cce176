package app.compose

import android.graphics.Bitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2

/**
 * Captures a bitmap of the given view when invoked.
 */
class CaptureBitmapReference(private val composeView: ComposeView) : () -> Bitmap {
    /**
     * Nothing is cached; every call passes the same view to n2_2.j.
     */
    override fun invoke() = n2_2.j(composeView)
}
