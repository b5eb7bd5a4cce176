/*
 * Looks up each view of the fit screen's layout once by id and keeps it in a typed field. Each of
 * the two spinner includes gets a nested binding that finds its own spinner inside the include's
 * root.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.talsaria.solbero.R

/** View binding of layout google_fit_fragment (written by hand); its two includes are plot_spinner. */
class PlotWithSpinnerBinding(
    val root: ScrollView,
    val comparisonSpinner: PlotSpinner,
    val exportWeightButton: Button,
    val importWeightButton: Button,
    val plotWithSpinner: PlotSpinner,
    val plotWithText: TextView
) {
    /** Binding of layout plot_spinner. */
    class PlotSpinner(val root: View, val spinner: Spinner)

    companion object {
        /**
         * Throws with the resource name of the missing id, so a layout that does not match fails
         * at bind time.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        private fun spinnerOf(root: View) = PlotSpinner(root, root.required(R.id.spinner))

        /**
         * The root must be a ScrollView, or the cast throws.
         */
        fun bind(root: View) = PlotWithSpinnerBinding(
            root as ScrollView,
            spinnerOf(root.required(R.id.comparisonSpinner)),
            root.required(R.id.exportWeightButton),
            root.required(R.id.importWeightButton),
            spinnerOf(root.required(R.id.plotWithSpinner)),
            root.required(R.id.plotWithText)
        )
    }
}
