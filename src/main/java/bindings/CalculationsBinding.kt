package bindings

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.talsaria.instructionheaderlibrary.InstructionHeader

/** View binding of fragment_calculated_values, written by hand (no binding generator runs). */
class CalculationsBinding(
    val root: ConstraintLayout,
    val adView: AdView,
    val calculatedValuesRecyclerView: RecyclerView,
    val constraintLayout: ConstraintLayout,
    val instructionHeader3: InstructionHeader,
    val progressBar: ProgressBar,
)
