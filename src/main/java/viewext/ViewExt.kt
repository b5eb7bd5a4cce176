package viewext

import android.view.View

/** Removes the view from the layout (GONE). */
fun View.beGone() {
    visibility = View.GONE
}
