package calculatedvalues.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.FirebaseEventLogger
import app.calculation.model.StoredCalculation
import app.measurement.ui.MultiClickListener
import com.talsaria.solbero.R
import java.util.Locale

class CalculatedValueViewHolder(
    itemView: View,
    val analyticsHelper: FirebaseEventLogger
) :
    RecyclerView.ViewHolder(itemView) {
    var calculatedValue: StoredCalculation? = null
    /**
     * Taken once from itemView at construction.
     */
    val context = itemView.context

    companion object {
        /**
         * The adapter uses 1 for dietary rows.
         */
        const val VIEW_TYPE_CALCULATED = 0
    }

    init {
        itemView.rootView.setOnClickListener(MultiClickListener(this, 2))
    }
/**
 * Null shows the insufficient-data text; otherwise two decimals in the default locale. For example
 * 23.456f gives "23.46", or "23,46" where comma is the decimal mark.
 */
fun setLatestValue(value: Float?) {
    val latestValue = itemView.findViewById<TextView>(R.id.textView_calculateValueLatestValue)
    value?.let {
        latestValue.text = String.format(Locale.getDefault(), "%.2f", value)
    } ?: run {
        latestValue.text = context.getString(R.string.insufficient_data_warning)
    }
}
}
