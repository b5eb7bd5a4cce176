/*
 * Looks up the name label, value field and units field of a row view once, when the holder is
 * built. Each is nullable, so binding skips any view the layout lacks.
 */
package app.quickadd

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText
import com.talsaria.solbero.ui.home.measurements.quickadd.UnitsEditText

class QuickAddViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val nameView: TextView? = itemView.findViewById(R.id.nameTextView)
    val valueEdit: MeasurementEditText? = itemView.findViewById(R.id.editTextValue)
    val unitsEdit: UnitsEditText? = itemView.findViewById(R.id.textViewUnits)

}
