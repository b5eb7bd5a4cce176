package app.compose

import android.content.Context
import androidx.activity.m_2
import androidx.compose.ui.platform.ComposeView
import k0.h_2
import kotlin.jvm.internal.Lambda

/**
 * Sets the given composable content on the view and returns the view.
 */
class ComposeViewContentSetter(
    private val composeView: ComposeView,
    private val content: (h_2, Int) -> Unit
) :
    Lambda<ComposeView>(1), (Context) -> ComposeView {

    private val flags: Int = 0x06

    override fun invoke(p1: Context): ComposeView {
        // Every invoke replaces the content and returns the same ComposeView instance, never a new
        // view.
        composeView.setContent(m_2.O(1013146621, ComposableContent(flags, content), true))
        return composeView
    }
}
