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
        fun bind(root: View) = DietaryNeedsBinding(
            root,
            root.findViewById<TextView>(R.id.title)!!,
            root.findViewById<Spinner>(R.id.activityValue)!!,
            root.findViewById<Spinner>(R.id.goalValue)!!,
            root.findViewById<RecyclerView>(R.id.dataEntryRecycler)!!,
            root.findViewById<TextView>(R.id.bmrText)!!,
            root.findViewById<TextView>(R.id.caloricNeedsText)!!,
            root.findViewById<TextView>(R.id.weightText)!!,
            root.findViewById<TextView>(R.id.firstInputText)!!,
            root.findViewById<TextView>(R.id.secondInputText)!!,
        )
    }
}
