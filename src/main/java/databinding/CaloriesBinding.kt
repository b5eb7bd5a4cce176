package databinding

import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart

/** View binding of layout tabbed_plot (written by hand). */
class CaloriesBinding(
    val root: ConstraintLayout,
    val buttonMonth: RadioButton,
    val buttonWeek: RadioButton,
    val chart: MultipleSourceLineChart,
    val shareButton: ImageButton,
    val titleTextView: TextView,
    val toggleButton: RadioGroup,
    val trendTextView: TextView
)
