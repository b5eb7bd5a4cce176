/*
 * Inflates the tabbed plot layout, checks that each required child view exists, and bundles the
 * views into a binding object. Subclasses use that binding to reach the chart, the period toggles,
 * the title, the trend text and the share button. The binding is set in onCreateView and cleared
 * in onDestroyView. It is therefore non-null only while the fragment's view exists, and subclasses
 * must read it within that window.
 */
package app.plot.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.talsaria.solbero.R
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart

import databinding.CaloriesBinding

open class TabbedPlotFragment : Fragment() {

    var binding: CaloriesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.tabbed_plot, container, false)
        // Initialize UI components; the first missing one fails with its resource name
        view.findViewById<RadioButton>(R.id.buttonAll)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonAll))
        val buttonMonth = view.findViewById<RadioButton>(R.id.buttonMonth)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonMonth))
        val buttonWeek = view.findViewById<RadioButton>(R.id.buttonWeek)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonWeek))
        val chart = view.findViewById<MultipleSourceLineChart>(R.id.chart)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chart))
        // This is an unchecked cast. A layout whose root is not a ConstraintLayout fails here with
        // ClassCastException, not with the named-ID error used above.
        val root = view as ConstraintLayout
        val shareButton = view.findViewById<ImageButton>(R.id.share_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.share_button))
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
        val toggleButton = view.findViewById<RadioGroup>(R.id.toggleButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggleButton))
        val trendTextView = view.findViewById<TextView>(R.id.trendTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.trendTextView))

        binding = CaloriesBinding(
            root,
            buttonMonth,
            buttonWeek,
            chart,
            shareButton,
            titleTextView,
            toggleButton,
            trendTextView
        )

        return view
    }

    /**
     * Final so that no subclass can skip dropping the binding, which would keep the destroyed view
     * hierarchy reachable from the fragment.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
