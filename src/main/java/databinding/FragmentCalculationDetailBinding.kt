package databinding

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/** View binding of layout calculated_value_detail, written by hand (no binding generator runs). */
class FragmentCalculationDetailBinding(
    val root: ScrollView,
    val addGoalButton: Button,
    val cardViewMeasurements: CardView,
    val gainLossValue: TextView,
    val goalsRecyclerView: RecyclerView,
    val maxValue: TextView,
    val minValue: TextView,
    val plotCard: CardView,
    val textViewGainLoss: TextView
)
