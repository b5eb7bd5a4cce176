/*
 * Compose host view for popup content. setContent attaches a parent composition context, stores
 * the content lambda and creates the composition. g caps measurement at the screen size in pixels
 * unless useNativeMeasure is set. f resizes the window to the first child's measured size.
 */
package app.ui.popup

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.math.roundToInt

internal class PopupContentView(
    context: Context,
    val window: Window,
) : AbstractComposeView(context) {

    /**
     * Starts as an empty lambda, so nothing is drawn until setContent replaces it.
     */
    private val contentState: MutableState<@Composable () -> Unit> =
        mutableStateOf({ })

    @Composable
    override fun Content() {
        contentState.value()
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        contentState.value = content
        // Set before createComposition so that the attach-time getter also allows composing once
        // content exists.
        shouldCreateComposition = true
        createComposition()
    }

    override fun f(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.f(changed, left, top, right, bottom)
        // With no child there is nothing to size to, so the window keeps its current layout.
        val content = getChildAt(0) ?: return
        window.setLayout(content.measuredWidth, content.measuredHeight)
    }

    override fun g(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With native measuring the caller's specs pass through unchanged.
        if (useNativeMeasure) {
            super.g(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Let the content take at most the size of the screen
        val horizontalMeasureSpec = MeasureSpec.makeMeasureSpec(
            (context.resources.configuration.screenWidthDp * context.resources.displayMetrics.density).roundToInt(),
            MeasureSpec.AT_MOST
        )

        // For example, 800dp at density 2.5 rounds to an AT_MOST limit of 2000 pixels.
        val verticalMeasureSpec = MeasureSpec.makeMeasureSpec(
            (context.resources.configuration.screenHeightDp * context.resources.displayMetrics.density).roundToInt(),
            MeasureSpec.AT_MOST
        )
        super.g(horizontalMeasureSpec, verticalMeasureSpec)
    }

    /**
     * Starts false, so g passes the screen-capped specs to super.
     */
    private var useNativeMeasure: Boolean = false
    private var shouldCreateComposition: Boolean = false

    /**
     * Composition is created on attach only when shouldCreateComposition is true; it starts false
     * and setContent sets it.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

}
