/*
 * Callback that renders Label with the stored text and style in the given RenderContext, passing
 * changedBits with its lowest bit set.
 */
package app.ui.slider

import kotlin.jvm.internal.Lambda
import runtime.RenderContext
import ui.Style

class PickerContentUpdater(val label: String, val style: Style, val changedBits: Int) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val renderContext = p1 as RenderContext
        (p2 as Number).toInt()
        Label(label, style, renderContext, changedBits or 1)
        return Unit
    }
}
