/*
 * A state list drawable whose color follows a tint list: every state change picks the tint's color
 * for the new states and applies it as an SRC_IN filter. The single-drawable constructor registers
 * one drawable for both selected and default states. The other constructor uses a separate
 * drawable for selected.
 */
package app.drawer2

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Sets the tint on the selected and unselected state to the provided color.
 * The tint is not only applied to the selectedDrawable but also to normalDrawable.
 */
class TintedStateDrawable : StateListDrawable {

    private var tint: ColorStateList? = null

    constructor(drawable: Drawable, tint: ColorStateList?) : super() {
        // Mutated so filter changes don't reach other users of the same drawable state.
        val normalDrawable = drawable.mutate()
        addState(intArrayOf(android.R.attr.state_selected), normalDrawable)
        addState(intArrayOf(), normalDrawable)
        this.tint = tint
    }

    constructor(drawable: Drawable, selectedDrawable: Drawable, tint: ColorStateList?) : super() {
        val normalDrawable = drawable.mutate()
        val mutatedSelectedDrawable = selectedDrawable.mutate()
        addState(intArrayOf(android.R.attr.state_selected), mutatedSelectedDrawable)
        addState(intArrayOf(), normalDrawable)
        this.tint = tint
    }

    /**
     * Always stateful, so views deliver state changes to onStateChange.
     */
    override fun isStateful(): Boolean {
        return true
    }

    override fun onStateChange(states: IntArray): Boolean {
        if (tint != null) {
            // SRC_IN keeps the drawable's alpha and replaces its color. With a null tint, no
            // filter is set.
            this.setColorFilter(
                tint!!.getColorForState(states, tint!!.defaultColor),
                PorterDuff.Mode.SRC_IN
            )
        }
        return super.onStateChange(states)
    }
}
