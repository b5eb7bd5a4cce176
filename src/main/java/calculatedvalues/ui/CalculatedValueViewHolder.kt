/*
 * Row holder for one calculated value. The adapter stores the bound calculation here, and the
 * holder shows its latest value. The click listener is registered once in init on the item view's
 * root view and reads calculatedValue at click time, so rebinding changes the target without
 * re-registering.
 */
package calculatedvalues.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.FirebaseEventLogger
import app.calculation.model.StoredCalculation
import androidx.navigation.findNavController
import com.talsaria.solbero.R
import java.util.Locale

class CalculatedValueViewHolder(
    itemView: View,
    val analyticsHelper: FirebaseEventLogger
) :
    RecyclerView.ViewHolder(itemView) {
    var calculatedValue: StoredCalculation? = null
    val context = itemView.context

    companion object {
        const val VIEW_TYPE_CALCULATED = 0
    }

    init {
        // Opens the detail screen of the row's calculation; rows without one ignore the click.
        itemView.rootView.setOnClickListener {
            calculatedValue?.calculationType?.let { type ->
                itemView.findNavController().navigate(
                    R.id.action_navigation_calculations_to_navigation_calculation_detail,
                    CalculationDetailArgs(type.getLabel(), type).getArguments())
            }
        }
    }
fun setLatestValue(value: Float?) {
    val latestValue = itemView.findViewById<TextView>(R.id.textView_calculateValueLatestValue)!!
    value?.let {
        // Formats to two decimals in the default locale, so 23.456 shows as 23.46. A null value
        // shows the insufficient-data text instead.
        latestValue.text = String.format(Locale.getDefault(), "%.2f", value)
    } ?: run {
        latestValue.text = context.getString(R.string.insufficient_data_warning)
    }
}
}
