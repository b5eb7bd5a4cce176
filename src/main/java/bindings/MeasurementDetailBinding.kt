package bindings

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText

/** View binding of layout measurement_detail (written by hand; no binding generator runs here). */
class MeasurementDetailBinding(
    val root: ScrollView,
    val addGoalButton: Button,
    val cardViewMeasurements: CardView,
    val divider: View,
    val editTextMeasurementToAddUnit: DelayedUnitsEditText,
    val editTextMeasurementToAddValue: DelayedSaveEditText,
    val gainLossValue: TextView,
    val goalsRecyclerView: RecyclerView,
    val imageViewDone: ImageView,
    val maxValue: TextView,
    val measurementDateButton: Button,
    val measurementsRecyclerView: RecyclerView,
    val minValue: TextView,
    val notesText: EditText,
    val plotCard: CardView,
    val subtitleContainer: LinearLayout,
    val textSavingIndicator: ProgressBar,
    val textViewGainLoss: TextView
)
