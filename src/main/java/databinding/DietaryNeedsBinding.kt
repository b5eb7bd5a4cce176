/*
 * Holds the views of the dietary-needs screen, looked up once from an inflated root so callers
 * reach them as typed fields.
 */
package databinding

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R

/** View binding of fragment_dietary_needs, written by hand (no binding generator runs). */
class DietaryNeedsBinding private constructor(
    val root: View,
    val title: TextView,
    val activityValue: Spinner,
    val goalValue: Spinner,
    val dataEntryRecycler: RecyclerView,
    val bmrText: TextView,
    val caloricNeedsText: TextView,
    val weightText: TextView,
    val firstInputText: TextView,
    val secondInputText: TextView,
) {
    companion object {
        /**
         * The constructor is private, so bind is the only way to build one. requireViewById throws
         * if any of these ids is missing from root's tree, so a layout without one of the views
         * fails here at bind time, not later when the view is used.
         */
        fun bind(root: View) = DietaryNeedsBinding(
            root,
            root.requireViewById<TextView>(R.id.title),
            root.requireViewById<Spinner>(R.id.activityValue),
            root.requireViewById<Spinner>(R.id.goalValue),
            root.requireViewById<RecyclerView>(R.id.dataEntryRecycler),
            root.requireViewById<TextView>(R.id.bmrText),
            root.requireViewById<TextView>(R.id.caloricNeedsText),
            root.requireViewById<TextView>(R.id.weightText),
            root.requireViewById<TextView>(R.id.firstInputText),
            root.requireViewById<TextView>(R.id.secondInputText),
        )
    }
}
