/*
 * Inflates the tabbed plot layout and stores its views in a TabbedPlotBinding that exists only
 * between onCreateView and onDestroyView. onCreateView looks up each required view, throws with
 * the resource name of the first one that is missing, builds the binding and returns the root
 * view. onDestroyView drops the binding so the destroyed view hierarchy is not held.
 */
package app.chartdata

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

open class TabbedPlotFragment : Fragment(){
  /**
   * Non-null only while the view exists: set at the end of onCreateView and cleared in
   * onDestroyView.
   */
  private var binding: TabbedPlotBinding? = null
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the returned view is attached to the container by the
    // fragment, not here.
    val view = inflater.inflate(R.layout.tabbed_plot, container, false)
    // Each required view must exist; otherwise report the first missing one by its resource name
    val buttonAll = view.findViewById<RadioButton>(R.id.buttonAll)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonAll))
    val buttonMonth = view.findViewById<RadioButton>(R.id.buttonMonth)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonMonth))
    val buttonWeek = view.findViewById<RadioButton>(R.id.buttonWeek)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonWeek))
    val chart = view.findViewById<MultipleSourceLineChart>(R.id.chart)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chart))
    // The root view itself is cast, so the layout's root must be a ConstraintLayout or this throws
    // ClassCastException; the same root is passed to the binding twice.
    val constraintLayout = view as ConstraintLayout
    val shareButton = view.findViewById<ImageButton>(R.id.share_button)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.share_button))
    val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
    val tabbedPlotToggleGroup = view.findViewById<RadioGroup>(R.id.toggleButton)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggleButton))
    val trendTextView = view.findViewById<TextView>(R.id.trendTextView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.trendTextView))
    binding = TabbedPlotBinding(constraintLayout,buttonAll,buttonMonth,buttonWeek,chart,constraintLayout, shareButton,titleTextView,tabbedPlotToggleGroup,trendTextView)
    return constraintLayout
  }
  /**
   * Marked final, so subclasses cannot override it and skip clearing the binding.
   */
  final override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
