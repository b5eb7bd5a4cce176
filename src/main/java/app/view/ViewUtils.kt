package app.view

import android.view.View

/** Marks a chart range button on or off: a marked-off button stays usable but is drawn faded. */
object ViewUtils {
    fun markActive(view: View) {
        view.alpha = 1f
    }

    fun markInactive(view: View) {
        view.alpha = 0.5f
    }
}
